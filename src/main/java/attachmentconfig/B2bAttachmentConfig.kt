package attachmentconfig

/**
 * The settings of the business chat's attachment factory. The chat screen builds it with no values,
 * and nothing reads one, so it holds none.
 */
class B2bAttachmentConfig
