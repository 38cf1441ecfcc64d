package app.report.pie

import a.k.l_2
import a.k.m
import a.n.p
import a.n.v
import app.bean.ReportItem

class ListViewModel : v() {
    val searchResults: p<m<String>> = p(m<String>(""))
    private var dataSource = p<l_2<ReportItem>>()
    fun getDataSource(): l_2<ReportItem>? {
        // Created lazily on first call, so this returns a non-null list from then on.
        if (dataSource.a() == null) dataSource.b(l_2<ReportItem>())

        return dataSource.a()
    }
}
