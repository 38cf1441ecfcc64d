/*
 * Holds a report list's state: a search text field and a lazily created, reused observable list of
 * report items.
 */
package app.report.pie

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bean.ReportItem

class ListViewModel : ViewModel() {
    val searchResults: MutableLiveData<ObservableField<String>> = MutableLiveData(ObservableField<String>(""))
    private var dataSource = MutableLiveData<ObservableArrayList<ReportItem>>()
    /**
     * Creates the list on first call, so it never returns null despite its nullable type.
     */
    fun getDataSource(): ObservableArrayList<ReportItem>? {
        if (dataSource.value == null) dataSource.value = ObservableArrayList<ReportItem>()

        return dataSource.value
    }
}
