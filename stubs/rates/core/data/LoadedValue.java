/*
 * Stand-in for the rate library's loaded value (rates.core.data.LoadedValue; the code also names
 * it lib.currency.model.LoadedValue and, shortened, l.c.b.a_2): one rate fetched from the rate
 * server, read back through a().
 */
package rates.core.data;

public class LoadedValue {
    private final Object value;

    public LoadedValue(Object value) {
        this.value = value;
    }

    /**
     * The fetched value, as the server sent it.
     */
    public Object a() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
