package com.jalvivo.obvibex.domainpurchasesmodel.models

/** Whether any of the user's purchases was made on the web. */
fun PurchaseState.isWebUser(): Boolean = getPurchaseItems().any { it.details.categoryType == CategoryType.WEB }
