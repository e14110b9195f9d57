package com.jalvivo.obvibex.datamealplanapi.type

/**
 * One item of the GetMealPlanDishes request: a dish id, sent as the query's `[ID!]!` list.
 */
public typealias ReplaceItemInput = String
