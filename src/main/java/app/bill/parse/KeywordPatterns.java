/*
 * Holds precompiled regular expressions for Chinese bookkeeping text: income keywords, expense
 * category groups, spending and income cue words, amounts in digits or Chinese numerals with
 * units, relative times, clock times, dates and month periods. All patterns are static and are
 * built once, when the class loads. Callers pass a pattern and the input text to lastMatch, which
 * returns the final match in the text.
 */
package app.bill.parse;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordPatterns {
    /**
     * Each parenthesised group is one alternative set, so a caller can see which set matched by
     * checking which group is non-null; adding or reordering groups shifts these numbers.
     */
    public static final Pattern incomeKeywords = Pattern.compile("(薪资|工资|薪水)|(奖金|年终奖|奖励)|(补助|加班费|餐补|过节费)|(投资|分红)|(利息)|(借入|借到|借款)|(红包)|(理财|股票|期货|外汇|黄金|原油)");
    /**
     * Earlier groups win at the same start position: "门票" appears in groups 6 and 9, but it
     * matches group 6 because the regex tries that alternative first.
     */
    public static final Pattern expenseCategories = Pattern.compile("(餐饮|餐|吃饭|酒楼|饭|吃|食|喝)|(购物|衣|物|东西|家|采购|菜|市场|超市|网购|商场|商品)|(住房|房贷|房租|装修|还贷|租金)|(交通|公交|飞机|机票|出租|打的|加油|打车|火车|高铁|动车|车票|大巴|租车|包车|油费|路)|(通讯|电话|话费|宽带|手机)|(娱乐|电影|麻将|扑克|打牌|歌|迪吧|舞厅|KTV|唱|运动|门票|球)|(医疗|医|药|病|手术|住院|挂号|输液)|(教育|补习|辅导|学费|课程|学习|课外|幼儿园|择校|学校)|(旅游|酒店|宾馆|住宿|景点|游览|游轮|门票|出行|旅行|自驾)|(借出|借)|(还款)");
    /**
     * Spending cues run from two-character phrases here down to mostly single characters in
     * buyVerbs and payVerbs.
     */
    public static final Pattern spendVerbs = Pattern.compile("支出|花掉|出账|花去|花了|用钱|耗钱|付[钱现给]|借出|支付|消费|亏了|赔[偿付了]");
    public static final Pattern costWords = Pattern.compile("花费|花钱|耗费|用了|用掉|用去|付款|转出");
    public static final Pattern paymentWords = Pattern.compile("购买|购置|缴费|罚款|购物|付[出付费了]|交[了钱费付]");
    public static final Pattern buyVerbs = Pattern.compile("买|购|缴|罚|给[出了]]|我给");
    public static final Pattern payVerbs = Pattern.compile("出|给|付|亏|赔|花销");
    /**
     * Income cues likewise run from phrases here down to short cues in sellVerbs and receiveWords.
     */
    public static final Pattern incomeVerbs = Pattern.compile("收入|入账|进账|到账|借入|收款|挣了|赚[了钱到]");
    public static final Pattern profitWords = Pattern.compile("盈利|收钱|获利|转入");
    public static final Pattern saleWords = Pattern.compile("卖掉|卖出|销售|售出|收费|分红|收益");
    public static final Pattern sellVerbs = Pattern.compile("卖|销|售|赚|收[到了]|报[销账]|给我|给了我|给的");
    public static final Pattern receiveWords = Pattern.compile("入|收|进|发了|到了|投资|奖金|[股利]]息");

    /**
     * Possessive quantifiers (?+, ++) never give back text once they have matched. The pattern
     * reads an optional lead-in verb or total word, then an optional sign, then yuan, jiao and fen
     * parts or a bare number, then an optional measure word. For example, "花了十五块五毛" matches "花了"
     * as the lead-in, "十五块" as the yuan part and "五毛" as the jiao part.
     */
    public static final Pattern amountPattern = Pattern.compile("((一共|[共总统累合]计|[共合计])?+([耗付买用花给支消交亏][掉去费用了出完钱款现去账损]?+|[卖挣赚收转][掉入进到]?+|借[账钱到]?+|[盈获得]利|发了|价值|总价)?+了?+(一共|[共总统累合]计|[共合计])?+为?+)?+(\\-|\\+|正|负)?+((((0|[1-9]|[零一二三四五六七八九十百千万亿两])++((\\.|点)([零一二三四五六七八九]|\\d)++万?+)?+)[元|块]钱?+整?+)?+(([零一二三四五六七八九十两\\d]++)[角毛]钱?+)?+(([零一二三四五六七八九十两\\d]++)分钱?+)?+(((0|[1-9]|[零一二三四五六七八九十百千万亿两])++((\\.|点)([零一二三四五六七八九]|\\d)++万?+)?+))?+)的?+([个台件条斤款克粒人只张管堆盒会场米门面颗棵口框些辆流包本部份点单顿袋手双支寸场套听餐听品批瓶年月日时号时年月日天秒升批单餐盆方吨里度头次栋架公集周星例字客盛副付片扇室根节章丈里尺路号倍])?+");
    /**
     * There are three alternatives: fixed words for "now" or "later", a count and unit followed by
     * before or after (for example "三天前"), and a wait phrase followed by a count and unit.
     */
    public static final Pattern relativeTimePattern = Pattern.compile("((刚才|刚刚|现在|过一会|过会|待会|等会|等一会)|(在?+(半|([0-9]|[零一二三四五六七八九十百千两])++)个?+(年|月|周|星期|天|日|小时|钟头|[分秒刻]钟?+)[之过]?+[前|后])|([等过]了?+(半|([0-9]|[零一二三四五六七八九十百千两])++)个?+(年|月|周|星期|天|日|小时|钟头|[分秒刻]钟?+)之?+后?+))");

    static {
        // 编译后未被使用的时刻表达式
        Pattern.compile("在?+([上下中早晚傍凌深夜清晌][午晨上晚夜里早])?+的?+(([0-9]|[零一二三四五六七八九十两])++)(时|点钟|点)整?+过?+(([0-3]|[零一二三两])刻)?+(([0-9]|[零一二三四五六七八九十两])++)?+分?+钟?+(半)?+(\\d{0,2})?+秒?+(元|角|块|毛)?+");
    }

    /**
     * Combines an optional part of the day with an hour marked by 时 or 点, then quarters (刻), 半,
     * minutes and seconds; when a currency unit follows, it is included in the matched text.
     */
    public static final Pattern timeOfDayPattern = Pattern.compile("在?+([上下中晌]午|[早凌清]晨|[晚早]上|傍晚|深夜|夜里|午后|早|晚)?+的?+(((([0-9]|[零一二三四五六七八九十两])++)(时|点钟|点)整?+过?+)((([0-3]|[零一二三两])刻钟?+)?+(半)?+((([0-9]|[零一二三四五六七八九十两])++)?+分?+钟?+)?+(([0-9]{1,2}|[零一二三四五六七八九十两]{1,3})?+秒?)?+)?+)?+(元|角|块|毛)?+");
    /**
     * In "下周三", the first alternative fails because it needs 年, 月 or a digit after "下", so the
     * week alternative matches "下", "周" and "三".
     */
    public static final Pattern datePattern = Pattern.compile("在?+((((([上下昨去明后前今本当后]一?+个?+)|(([0-9]|[零一二三四五六七八九十百千两O])++))年度?+的?+)?+((([上下前这本次当]一?+个?+)|(([0-9]|[零一二三四五六七八九十O])++))月[度|份|初]?+的?+)?+((([0-9]|[零一二三四五六七八九十百千两O])++)(日|号)?+))|(([上下前这本次]一?+个?+)?+(((星期)|周){1,2})([一二三四五六七日天]|[1-7])?+)|(大?+[上下昨今明后外前本当]一?+[日天晚早晨夜]))的?+");
    /**
     * In "上个月中旬", "上个" fills the month prefix before 月, and "中旬" fills the period part.
     */
    public static final Pattern monthPeriodPattern = Pattern.compile("在?+((((([上下昨去明后前今本当]一?+个?+)|(([0-9]|[零一二三四五六七八九十百千两O])++))年的?+)?+((([上下前这本次当]一?+个?+)|(([0-9]|[零一二三四五六七八九十O])++))月份?+的?+)?+([上中下]旬|[初中末])?+))份?+的?+");

    public KeywordPatterns() {
    }
    /**
     * 正则表达式操作通用方法
     * @param pattern 通过正则表达式获得的 pattern 模式
     * @param text 输入的待匹配字符串
     * @return 返回最后一次匹配成功的结果，无匹配或出错时返回 null
     */
    public static String lastMatch(Pattern pattern, String text) {
        String match = null;
        try {
            Matcher matcher = pattern.matcher(text);
            // Each find resumes after the previous match, so later matches overwrite earlier ones;
            // with spendVerbs, "支付后又消费" yields "消费".
            while (matcher.find()) {
                match = matcher.group(0);
            }
            return match;
        } catch (Exception e) {
            return null;
        }
    }
}
