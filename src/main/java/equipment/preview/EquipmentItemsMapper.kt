package equipment.preview

/**
 * The name under which equipmentPropsMapEffect takes the equipment rows' mapper: the mapper whose dispatcher
 * sends the rows' actions.
 */
typealias EquipmentItemsMapper = CaltaTixInteractor
