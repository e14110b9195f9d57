package app.nortetix.mappers

/**
 * The military stories' name for the plan duration card's mapper, the one the other stories hold
 * as app.carousel.CalendarInfoMapper (military's ViewModelProviderFactory casts to it).
 */
typealias PlanDurationCardPropsMapper = app.carousel.CalendarInfoMapper
