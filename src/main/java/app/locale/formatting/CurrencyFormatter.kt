package app.locale.formatting

import java.util.Currency

/**
 * Gives the DecimalFormat pattern one localization uses for amounts in a currency, or null to keep
 * the default pattern.
 */
interface CurrencyFormatter : (Currency) -> String?
