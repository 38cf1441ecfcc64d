/*
 * Enumerates three currency kinds: RMB, dollar and euro.
 */
package app.model.currency;

public enum CurrencyType {
    RMB,
    DOLLAR,
    EURO,
}
