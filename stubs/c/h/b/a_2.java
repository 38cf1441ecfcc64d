// Stand-in for Android-PickerView's item contract (com.contrarywind, not served): the text a
// picker shows for an item. Callers name it and its one method by these short names only.
package c.h.b;

public interface a_2 {
    String a();
}
