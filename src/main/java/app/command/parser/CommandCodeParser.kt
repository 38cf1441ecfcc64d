package app.command.parser

/**
 * Turns the text left after the voice keyword filter into the command code of the keyword it
 * names (1 clears, 2 undoes, 3 shows help, 7 exits, 8 pauses); 0 when it names no command, so
 * the text is worked out as arithmetic.
 */
class CommandCodeParser {
    private val codes = mapOf(
        "清屏" to 1, "清空" to 1, "清除" to 1, "全部删除" to 1,
        "撤销" to 2, "取消" to 2, "倒退" to 2, "后退" to 2, "删除" to 2,
        "帮助" to 3, "示例" to 3, "说明" to 3,
        "退出" to 7, "关闭" to 7, "暂停" to 8
    )

    /**
     * Only an exact match counts. Null, extra words or whitespace give 0.
     */
    fun toCode(text: String?): Int = codes[text] ?: 0
}
