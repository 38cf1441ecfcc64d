/*
 * Lists transaction kinds, each carrying a numeric code, a label, a color resource and a sign
 * value.
 */
package app.category

import com.alrelio.lyracss.basecomponent.R

enum class TransactionType(
    code: Int,
    charSequence: String,
    val color: Int,
    val sign: Int
) {
    NONE(999, "无", R.color.text_blue1, -1),
    COST(10, "支出", R.color.lovelyGreen, 1),
    EARNING(20, "收入", R.color.btn_red, 0),
    TRANSFER(30, "转账", R.color.text_blue1, -1),
    TOTAL(40, "全部", R.color.text_blue1, -1);
}
