/*
 * Turns a spoken or typed Chinese sentence into a bookkeeping record, and reuses the same parse to
 * schedule to-dos and alarms. parseText clears the shared static fields and sets income or expense
 * from verb lists. parseSegments then strips date, time, relative-time and month-only phrases in
 * that order while filling a CounterState, and the resulting Calendar becomes date. The leftover
 * text is searched for a category and an amount, and everything is packed into a ParsedRecord.
 * Results live in static fields, so each parse overwrites the previous one, and appendText depends
 * on fullText left by earlier calls.
 */
package app.bill.parse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import calc.engine.Calculator;

import com.alrelio.lyracss.asr.engine.AsrEngine;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Reads the regular expressions and keyword lists inherited from KeywordPatterns. All state is
 * static, so concurrent parses share one set of result fields.
 */
public class AccountTextParser extends KeywordPatterns {
	public static int categoryType = -1;//类型：0收入，1支出，-1未知
	/**
	 * -100 marks "not yet found"; parseText replaces any negative value with -1 and sets
	 * amountNote to ask for a new amount.
	 */
	public static float amount = -100;//金额必需有
	/**
	 * Filled only by applyTime, from the Calendar that parseText builds for the chosen date/time
	 * branch.
	 */
	public static Date date;//日期必需有
	/**
	 * 100–108 for income and 200–212 for expense, as returned by the match*Category methods; -1
	 * when the text is empty or the type is outside -1..1.
	 */
	public static int categoryId = -1;
	/**
	 * Holds the keyword that decided categoryType, whether from detectAccountType or from a
	 * category match made while the type was still unknown.
	 */
	public static String categoryName;
	/**
	 * Input with commas and full stops removed; appendText grows it by joining new segments with a
	 * comma, which the next parseText strips again.
	 */
	public static String fullText;
	public static String currentText;
	/**
	 * Text left after the date, time and amount phrases are cut out, with one trailing 我 removed.
	 */
	public static String remainder;
	/**
	 * Unit/note text taken from the winning amount match, or the missing-amount message.
	 */
	public static String amountNote;
	/**
	 * Summary of what date/time was understood, or the default-to-now message when nothing was
	 * found.
	 */
	public static String tipMessage;
	public static String dateText;
	public static String timeText;
	public static String matchedCategory;
	public static String remainderCopy;
	/**
	 * 0 = nothing found, 1 = month/period-only date, 2 = date only, 3 = time only, 4 = date and
	 * time; resetState leaves it untouched.
	 */
	public static int parseMode;
	/**
	 * When false, logDebug drops every message not marked as forced.
	 */
	public static boolean debugEnabled;
	/**
	 * appendText reads this to decide whether empty input returns a snapshot of the current fields
	 * or null; parseText sets it false on empty input.
	 */
	public static boolean pending;
	/**
	 * Id-to-label table for the category ids; filled by initCategories.
	 */
	public static Map<Integer, String> categoryNames = new HashMap<>();
	/**
	 * Created lazily by the first parseText; parseNumber dereferences it, so parseNumber must not
	 * run before a parse has initialised it.
	 */
	public static Calculator categoryDb = null;

	public static void clearHints() {
	}

	public static void setCategoryMap(Map<String, Integer> categoryMap) {
	}

	/**
	 * Ids below 1 return 0 without touching the scheduler; otherwise the result is whatever
	 * ReminderScheduler.deleteEvent returns.
	 */
	public static long cancelTodo(long todoId) {

		if (todoId < 1) return 0;

		// 调用删除
		return ReminderScheduler.deleteEvent(
				AsrEngine.getInstance().getCtx(),
				todoId
		);
	}

	/**
	 * Creates a one-hour calendar event starting at baseTime and returns the scheduler's result,
	 * or -1 when baseTime is null. An empty name is replaced by a default before the message and
	 * label are built.
	 */
	public static long scheduleTodo(String todoName, String displayLabel, Date baseTime) {
		if (baseTime == null) return -1;

		if (todoName == null || TextUtils.isEmpty(todoName)) todoName = "未设定业务";

		Context ctx = AsrEngine.getInstance().getCtx();
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// Reads c before it is moved to baseTime, so the message records when the to-do was set,
		// not when it is due.
		String msg =  "待办事务:"+todoName+ "\n设置时间："+sf.format(c.getTime());;

		String label;
		if (TextUtils.isEmpty(displayLabel)) {
			label = "小语提醒:" + todoName;
			// The prefix is five characters, so only names of 20 or more characters overflow; a
			// 22-character name gives a 27-character label, cut to its first 20 characters plus
			// "...", 23 in total. A caller-supplied displayLabel is never shortened.
			if (label.length() > 24) {
				label = label.substring(0, 20) + "...";
			}
		} else {
			label = "小语提醒:" + displayLabel;
		}

		c.setTime(baseTime);
		// The event always ends exactly 60 minutes after it starts, even across midnight, because
		// Calendar.add carries into the date.
		c.add(Calendar.MINUTE, 60);
		Date ed = c.getTime();

		return ReminderScheduler.addEvent(ctx,label,msg,baseTime.getTime(),ed.getTime());
	}

	/**
	 * Returns -1 for empty text, a failed parse or a parse without a time; otherwise the id from
	 * scheduleTodo, with an empty note replaced by a default title.
	 */
	public static long scheduleTodoFromText(String text) {
		long id = -1;
		if (text != null && !text.equals("")) {
			fullText = text.replaceAll("[,，。]", "");
			currentText = fullText;

			ParsedRecord parsed = parseText(fullText);
			if (parsed != null && parsed.time != null) {
				if (TextUtils.isEmpty(parsed.note)) {
					parsed.note = "待办业务";
				}
				id = scheduleTodo(parsed.note, null, parsed.time);
			}
		}
		return id;
	}

	/**
	 * Returns false unless the parse produced a time; the alarm label is built from the raw text,
	 * and setAlarm strips its punctuation.
	 */
	public static boolean scheduleReminder(String text) {
		if (text == null || text.equals("")) return false;

		String clean = text.replaceAll("[,，。]", "");
		fullText = clean;
		currentText = clean;

		ParsedRecord parsed = parseText(fullText);
		return (parsed != null && parsed.time != null) && setAlarm(text, parsed.time);
	}

	/**
	 * Restores every per-parse result to its "not found" value; parseMode, pending, debugEnabled,
	 * categoryDb and categoryNames keep their values.
	 */
	public static void resetState(){

		fullText = null;
		currentText = null;
		categoryName = null;
		amountNote = null;
		tipMessage = null;
		dateText = null;
		timeText = null;
		remainder = null;
		matchedCategory = null;

		categoryType = -1;
		amount = -100;
		date = null;

		remainderCopy = null;
		categoryId = -1;
	}

	/**
	 * Each parser returns the substring it consumed or null, and that substring is removed before
	 * the next parser runs, so a date phrase cannot be read again as a time. replaceAll treats the
	 * consumed text as a regular expression and removes every occurrence of it.
	 */
	public static String parseSegments(String text, CounterState state) {
		String result = text;
		String consumed;
		
		consumed = parseDate(result, state);
		if (consumed != null) {
			result = result.replaceAll(consumed, "");
		}

		consumed = parseTime(result, state);
		if (consumed != null) {
			result = result.replaceAll(consumed, "");
		}

		// Relative phrases are tried only while neither a firm date (anchorIndex 1) nor a precise
		// time (targetIndex 1) exists. A weak week date or a bare time-of-day word, both stored as
		// 0, still lets this run and be overridden.
		if(state.anchorIndex<1 && state.targetIndex<1){
			consumed = parseNow(result, state);
			if (consumed != null) {
				result = result.replaceAll(consumed, "");
			}
		}

		// parseNow stores 0 in both indexes, so a relative phrase does not stop a
		// month/period-only date from being read here as well.
		if(state.anchorIndex<1 && state.targetIndex<1){
			consumed = parseRawDate(result, state);
			if (consumed != null) {
				result = result.replaceAll(consumed, "");
			}
		}

		return result;
	}

	/**
	 * matchIncomeCategory returns 100 when it finds nothing usable, so any result up to 100 falls
	 * through to the expense lookup. The generic income id 100 therefore never comes back from
	 * here, and its place is taken by the expense result, at least the default 200.
	 */
	public static int detectCategoryId(String source) {
		int result = matchIncomeCategory(source);
		if (result <= 100) {
			result = matchExpenseCategory(source);
		}
		return result;
	}

	/**
	 * type -1 tries income, then expense; 0 and 1 restrict the lookup to one side. Empty input or
	 * any other type gives -1.
	 */
	public static int categoryIdByType(String source, int type) {
		if (source != null && !source.equals("")) {
			if (type < 0) {
				return detectCategoryId(source);
			}
			if (type == 0) {
				return matchIncomeCategory(source);
			}
			if (type == 1) {
				return matchExpenseCategory(source);
			}
		}
		return -1;
	}

	/**
	 * With empty input, returns a snapshot of the current static fields with currentText cleared,
	 * but only while pending is set. Otherwise the new segment is appended to fullText and the
	 * whole text is reparsed. Example: fullText "午饭" plus "35元" becomes "午饭,35元", which parseText
	 * reads as "午饭35元".
	 */
	public static ParsedRecord appendText(String text) {
		if (text == null || text.equals("")) {
			if (!pending) {
				return null;
			}
			currentText = null;
			return new ParsedRecord(fullText, currentText, categoryName, amountNote, tipMessage, dateText, timeText, remainder, matchedCategory, categoryType
					,amount, date, remainderCopy, categoryId, parseMode);
		}

		String previous = fullText;
		if (previous != null && !previous.equals("")) {
			String clean = text.replaceAll("[,，。]", "");
			fullText = fullText + "," + clean;
			currentText = clean;
			return parseText(fullText);
		}
		return parseText(text);
	}

	/**
	 * Returns null for empty input or when any step throws. In the throwing case the static fields
	 * may keep partial results from the failed attempt.
	 */
	public static ParsedRecord parseText(String text) {

		if(categoryDb == null){
			initCategories();
		}

		ParsedRecord result;
		
		try {
			// Clears the previous result first, so an early return for empty input leaves no stale
			// fields behind.
			resetState();
			if (text == null || text.equals("")){
				result = null;
				pending = false;
				return result;
			}
			text = text.replaceAll("[,，。]", "");//移除逗号和句号
			fullText = text;
			currentText = text;

			logDebug("ParseMoney:----------------------------------------------",true);
			// Must run before the category lookup, because categoryIdByType narrows its search by
			// the categoryType set here.
			detectAccountType(text);
			CounterState state = new CounterState();
			String remainder = parseSegments(text, state);
			int mode = 0;
			// A month/period-only date (hasMore) wins over the other branches and is placed at
			// 12:00. For example, a 中旬 phrase gives day 15 at noon, and applyTime may still move
			// it one day on.
			if (state.hasMore) {
				Calendar cal = Calendar.getInstance();
				// Calendar months are zero-based, so the one-based month in state.loaded is
				// lowered by one here and in the other branches.
				cal.set(state.total, state.loaded - 1, state.failed);
				cal.set(Calendar.HOUR_OF_DAY, 12);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				applyTime(state, cal);
				mode = 1;
				tipMessage = dateText + timeText;
			} else if (state.anchorIndex < 0 && state.targetIndex < 0) {
				Calendar cal = Calendar.getInstance();
				cal.add(Calendar.MINUTE, -1);
				cal.set(Calendar.SECOND, 0);
				applyTime(state, cal);
				mode = 0;
				tipMessage = "信息无效，默认为现在";
				dateText = "日期无效，默认为今天";
				timeText = "时间无效，默认为当前时间";
			} else if (state.anchorIndex < 0) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, state.firstIndex);
				cal.set(Calendar.MINUTE, state.lastIndex);
				cal.set(Calendar.SECOND, 0);
				applyTime(state, cal);
				mode = 3;
				tipMessage = timeText;
				dateText = "日期无效，默认为今天";
			} else if (state.targetIndex < 0) {
				Calendar cal = Calendar.getInstance();
				cal.set(state.total, state.loaded - 1, state.failed);
				cal.add(Calendar.MINUTE, -1);
				cal.set(Calendar.SECOND, 0);
				applyTime(state, cal);
				mode = 2;
				tipMessage = dateText;
				timeText = "时间无效，默认为当前时间";
			} else {
				Calendar cal = Calendar.getInstance();
				cal.set(state.total, state.loaded - 1, state.failed);
				cal.set(Calendar.HOUR_OF_DAY, state.firstIndex);
				cal.set(Calendar.MINUTE, state.lastIndex);
				cal.set(Calendar.SECOND, 0);
				applyTime(state, cal);
				mode = 4;
				tipMessage = dateText + timeText;
			}

			parseMode = mode;
			// Looks up the category in the text with date and time removed but the amount still
			// present, so amount words can influence the category match.
			categoryId = categoryIdByType(remainder, categoryType);
			// parseMoney writes amount and amountNote as side effects; only the returned match
			// text is used here, to cut it out of the remainder.
			String matched = parseMoney(remainder);
			if (matched != null) {
				remainder = remainder.replaceAll(matched, "");
			}
			if(amount<0){
				amount = -1;
				amountNote = "金额缺失，请重设";
			}

			if (remainder.endsWith("我")) {
				// Appending "xx" and deleting "我xx" removes only a final 我, because "xx" follows
				// nothing but the last character: "午饭给我" becomes "午饭给".
				remainder = (remainder + "xx").replaceAll("我xx","");
			}

			// The local variable shadows the static field, so the class name is needed to store
			// it.
			AccountTextParser.remainder = remainder;
			remainderCopy = remainder;
			clearHints();
			result = new ParsedRecord(fullText, currentText, categoryName, amountNote, tipMessage, dateText, timeText, remainder, matchedCategory, categoryType
					,amount, date, remainderCopy, categoryId,mode);
		} catch (Exception ignored) {
			result = null;
		}

		return result;
	}

	/**
	 * refreshing is set by fillTime for hours that belong to the following day, e.g. 晚上12点 becomes
	 * 00:00, and this moves the Calendar one day forward before it is stored in date.
	 */
	public static void applyTime(CounterState state, Calendar cal){
		if(state.refreshing){
			cal.add(Calendar.DATE,1);
		}
		date = cal.getTime();
	}

	/**
	 * Also creates the Calculator that parseNumber depends on. The ids put in the map are the ones
	 * returned by matchIncomeCategory and matchExpenseCategory, including the fallbacks 100 and
	 * 200.
	 */
	public static void initCategories() {
		categoryDb = Calculator.getInstance(AsrEngine.getInstance().getCtx());
		categoryNames.put(100, "其它收入");
		categoryNames.put(101, "理财");
		categoryNames.put(102, "红包");
		categoryNames.put(103, "借入");
		categoryNames.put(104, "利息");
		categoryNames.put(105, "投资");
		categoryNames.put(106, "补助");
		categoryNames.put(107, "奖金");
		categoryNames.put(108, "薪资");
		categoryNames.put(200, "其它支出");
		categoryNames.put(202, "还款");
		categoryNames.put(203, "借出");
		categoryNames.put(204, "旅游");
		categoryNames.put(205, "教育");
		categoryNames.put(206, "医疗");
		categoryNames.put(207, "娱乐");
		categoryNames.put(208, "通讯");
		categoryNames.put(209, "交通");
		categoryNames.put(210, "住房");
		categoryNames.put(211, "购物");
		categoryNames.put(212, "餐饮");
	}

	/**
	 * Returns false only for null or empty text; every other input returns true, even when no
	 * keyword is found and the type is reset to -1.
	 */
	public static boolean detectAccountType(String text) {
		if (text == null || text.equals("")) return false;
		// Masks 支付宝 and 买卖 so their characters cannot trigger the pay, buy or sell lists below.
		String cleanText = text.replaceAll("支付宝", "xxx").replaceAll("买卖", "xxx");

		// Lists are tried in a fixed order that alternates expense (1) and income (0). The first
		// list with a non-empty hit decides the type, so reordering them changes results for
		// sentences containing words from several lists.
		String value = KeywordPatterns.lastMatch(KeywordPatterns.spendVerbs, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 1;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.incomeVerbs, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 0;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.costWords, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 1;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.profitWords, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 0;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.paymentWords, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 1;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.saleWords, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 0;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.buyVerbs, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 1;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.sellVerbs, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 0;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.payVerbs, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 1;
			return true;
		}

		value = KeywordPatterns.lastMatch(KeywordPatterns.receiveWords, cleanText);
		if (value != null && value.length() > 0) {
			categoryName = value;
			categoryType = 0;
			return true;
		}
		categoryName = null;
		categoryType = -1;
		return true;
	}

	/**
	 * Forced messages are always logged; the others only when debugEnabled is set.
	 */
	public static void logDebug(String message, boolean force) {
		if (force) {
			Log.i("----------", message);
		} else if (debugEnabled) {
			Log.i("----------", message);
		}
	}

	/**
	 * Evaluates a number expression with the Calculator and turns NaN into -1. Callers treat any
	 * negative result as "value absent", so a genuinely negative number looks the same as a
	 * missing one.
	 */
	public static double parseNumber(String expr) {
		Double val = categoryDb.evaluate(expr);
		double result = val.doubleValue();

		if(Double.isNaN(result)){
			result = -1;
		}

		return result;
	}

	//解析只有年、月或旬的日期
	public static String parseRawDate(String text, CounterState state){
		// Unlike the other parsers, only the first match is examined.
		if (text == null || text.equals("")) return null;

		Matcher m = KeywordPatterns.monthPeriodPattern.matcher(text);
		String result = null;
		int matchScore = 0;

		if(m.find()){
			result = m.group();
			if(result == null || result.isEmpty()){
				return null;
			}

			String period = m.group(1);
			// Group 2 must be present for a score; without it the method returns null, though
			// dateText and timeText are still overwritten.
			if(m.group(2) != null){
				matchScore = parseMonthDate(m,0,state);
			}

			logDebug("ParseMoney_Raw:match:1: "+m.group(),false);
			int count = m.groupCount();
			for(int g=0;g<=count;g++){
				logDebug("ParseMoney_Raw:group:"+g+": "+m.group(g),true);
			}

			dateText = period;
			timeText = "";
		}

		if (matchScore > 0) {
			logDebug("ParseMoney_Date:解析账本日期: " + dateText,true);
			logDebug(String.format("ParseMoney_Raw:result:得到日期值:%04d-%02d-%02d "
					+ ",   评估得分值: %d"
					,state.total
					,state.loaded
					,state.failed
					,matchScore)
					,true);
			// A match ending in 的 still leaves its year, month and day in state with hasMore set,
			// but is not returned, so its text stays in the remainder.
			if(result.endsWith("的")){
				result = null;
			}
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Scans every match and returns the text of the highest-scoring one, or null if none scores
	 * above 0. Each helper receives the best score so far and writes state only when it beats it,
	 * so state always reflects the winning match.
	 */
	public static String parseDate(String text, CounterState state) {
		if (text == null || text.equals("")) return null;

		Matcher m = KeywordPatterns.datePattern.matcher(text);
		String result = null;
		int matchScore = 0;
		int matchCount = 0;

		while (m.find()) {

			matchCount++;

			String match = m.group();
			if (match == null || match.isEmpty()) continue;

			String left = m.group(2);
			String leftKey = m.group(1);
			String inBracketsKey = m.group(17);
			String right = m.group(14);
			String rightKey = m.group(19);
			boolean lv = left != null;
			boolean iv = inBracketsKey != null;

			// A match where group 17 equals group 19, or, without group 17, where group 2 equals
			// group 14, is skipped without scoring.
			if( (iv && inBracketsKey.equals(rightKey))
				|| (!iv && lv && left.equals(right))){
				continue;
			}

			// Group 2 selects an explicit calendar date, group 17 a week-based date and group 23 a
			// relative day word; anything else scores 0.
			int score;
			if (lv) {
				score = parseCalendarDate(m,matchScore,state);
			} else if (iv) {
				score = parseWeekDate(m,matchScore,state);
			} else if (m.group(23) != null) {
				score = parseRelativeDate(m,matchScore,state);
			} else {
				score = 0;
			}

			logDebug("ParseMoney_Date:match:" + matchCount + ": " + m.group(),true);
			int count = m.groupCount();
			for (int g = 0; g <= count; g++) {
				logDebug("ParseMoney_Date:group:" + g + ": " + m.group(g),false);
			}

			matchCount++;
			//只保留得分最高的匹配
			if (score > matchScore) {
				// dateText takes group 1 of the winning match, not the whole match.
				dateText = leftKey;
				result = match;
				matchScore = score;
			}
		}

		if (matchScore > 0) {
			logDebug("ParseMoney_Date:解析账本日期: " + dateText,true);
			logDebug(String.format("ParseMoney_Date:result:得到日期值:%04d-%02d-%02d "
									+ ",   评估得分值: %d"
							,state.total
							,state.loaded
							,state.failed
							,matchScore)
					,true);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the best-scoring time phrase or null. Only the winner's values are written into
	 * state, through fillTime for a clock time or fillTimeOfDay for a bare period word.
	 */
	public static String parseTime(String text, CounterState state) {
		if (text == null || text.equals("")) return null;

		Matcher m = KeywordPatterns.timeOfDayPattern.matcher(text);
		String result = null;
		int matchScore = 0;
		int matchCount = 0;
		while (m.find()) {

			String lookupKey = m.group(16);

			matchCount++;
			int tempValue = 0;

			String match = m.group();
			String leftVal = m.group(1);
			String rightVal = m.group(2);
			// Matches with neither group 1 nor group 2, with a non-empty group 16, or with group
			// 11 but no group 12 are skipped.
			if(match == null || match.isEmpty() || leftVal == null && rightVal == null
				|| lookupKey != null && !lookupKey.isEmpty()
				|| m.group(11) != null && !m.group(11).isEmpty() && (m.group(12) == null || m.group(12).isEmpty())){
				continue;
			}

			String label = match;
			// A leading 在 adds 20 and is dropped from the label shown in timeText.
			if(match.startsWith("在")){
				tempValue += 20;
				label = match.substring(1);
			}

			int h = new Double(parseNumber(m.group(4))).intValue();
			int m2 = new Double(parseNumber(m.group(12))).intValue();
			int s = new Double(parseNumber(m.group(9))).intValue();
			String ss = m.group(10);
			boolean hasLeft = leftVal != null;

			//只有时段词时，按时段取默认时间
			if(hasLeft && rightVal == null){
				// A bare period word scores 50 when longer than one character and 40 otherwise,
				// e.g. 早上 50 and 晚 40, always below any clock time, which starts at 90.
				if(leftVal.length()>1){
					tempValue+=50;
				}else{
					tempValue+=40;
				}
			}else{
				tempValue+=90;
				// Hours outside 0–24 are dropped before scoring; 24 itself is accepted and handled
				// in fillTime.
				if(h<0 || h>=25){
					continue;
				}
				if(leftVal != null){
					tempValue+=50;
				}
				if(match.contains("钟")||match.contains("整")){
					tempValue+=10;
				}
				// Any minute, quarter or half value adds 20, and 10 more when the text also has 分,
				// 半 or 刻.
				if(m2>=0 || s>0 || ss!=null){
					tempValue+=20;
					if(match.contains("分") ||match.contains("半")||match.contains("刻")){
						tempValue+=10;
					}
				}
			}


			logDebug("ParseMoney_Time:match:" + matchCount + ": " + m.group(),true);
			int count = m.groupCount();
			for (int g = 0; g <= count; g++) {
				logDebug("ParseMoney_Time:group:" + g + ": " + m.group(g),false);
			}

			// Ties keep the earlier match, because the score must strictly exceed the best so far.
			if (tempValue > matchScore) {
				matchScore = tempValue;
				result = match;
				timeText = label;
				boolean valid;

				if(hasLeft && rightVal == null){
					valid = fillTimeOfDay(leftVal,state);
				}else{
					valid = fillTime(leftVal,h,m2,s,ss,state);
				}

				if(!valid){
					logDebug("ParseMoney_Time:erro: " + match,true);
				}
			}
		}

		if (matchScore > 0) {
			logDebug("ParseMoney_Time:解析账本时间: " + timeText,true);
			logDebug(String.format("ParseMoney_Time:result:得到时间值:%02d:%02d "
							+ ",   评估得分值: %d"
					,state.firstIndex
					,state.lastIndex
					,matchScore)
					,true);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Converts a spoken hour into a 24-hour value using the period word, and writes hour, minute
	 * and period code into state. It marks targetIndex as a precise time and returns false only
	 * for hours outside 0–24.
	 */
	public static boolean fillTime(String timeOfDay, int hour, int minutes, int quarter, String halfHour, CounterState state) {
		if(hour > 24 || hour<0) return false;

		Boolean isRefreshing = false;
		int candidateIndex = timeOfDayCode(timeOfDay);
		int overrideIndex = state.selectedIndex;

		// A relative day word can force the period: selectedIndex 2, set by parseRelativeDate for
		// keys with 晚, makes "今晚8点" read as evening.
		if (overrideIndex == 1) {
			candidateIndex = 3;
		} else if (overrideIndex == 2) {
			candidateIndex = 4;
		}

		int result = -1;

		// 24 o'clock becomes 00:00 on the following day through refreshing.
		if(hour == 24){
			result = 0;
			candidateIndex = 4;
			isRefreshing = true;
		}else if (candidateIndex < 2) {
			result = hour;
		} else if (candidateIndex == 2 && hour <= 4) {
			result = hour + 12;
		} else if (candidateIndex == 3 && hour < 12) {
			result = hour + 12;
		} else if (candidateIndex == 4 && hour < 12 && hour >= 5) {
			result = hour + 12;
		} else if (candidateIndex == 4 && hour < 5) {
			result = hour;
			isRefreshing = true;
		} else if(candidateIndex == 4 && hour == 12){
			result = 0;
			isRefreshing = true;
		}else {
			result = hour;
		}

		state.firstIndex = result;
		// Precedence: a non-negative quarter count wins (1刻 gives 15 minutes), then a half-hour
		// marker (30), then explicit minutes capped at 59 (70分 gives 59); otherwise the minute is
		// 0.
		if(quarter>=0){
			result = quarter*15;
		}else if (halfHour != null) {
			result = 30;
		} else if (minutes >= 0) {
			if(minutes<60){
				result = minutes;
			}else{
				result = 59;
			}
		} else {
			result = 0;

		}

		state.lastIndex = result;
		state.tempCount = candidateIndex;
		state.refreshing = isRefreshing;

		state.targetIndex = 1;

		return true;
	}

	/**
	 * Gives a bare period word a default clock time, each at ten past: 早 7:10, 上 10:10, 中 12:10, 下
	 * 16:10, 晚 20:10. It returns false and leaves state untouched for an unknown word.
	 */
	public static boolean fillTimeOfDay(String timeOfDay, CounterState state) {
		int timeCode = timeOfDayCode(timeOfDay);
		if (timeCode < 0) return false;
		if (timeCode == 0) {
			state.firstIndex = 7;
			state.lastIndex = 10;
		} else if (timeCode == 1) {
			state.firstIndex = 10;
			state.lastIndex = 10;
		} else if (timeCode == 2) {
			state.firstIndex = 12;
			state.lastIndex = 10;
		} else if (timeCode == 3) {
			state.firstIndex = 16;
			state.lastIndex = 10;
		} else if (timeCode == 4) {
			state.firstIndex = 20;
			state.lastIndex = 10;
		}
		state.tempCount = timeCode;
		// 0 marks an approximate time: parseText still counts it as a found time, but
		// parseSegments lets a relative phrase override it.
		state.targetIndex = 0;

		return true;
	}

	/**
	 * The order of checks decides mixed words: 晚上 gives 4 because 晚 is tested before 上, 早上 gives
	 * 0, 下午 3, 中午 2 and 上午 1. 后 counts as afternoon unless 晚 or 夜 is also present.
	 */
	public static int timeOfDayCode(String timeOfDay) {
		if (timeOfDay == null || timeOfDay.isEmpty()) return -1;
		if (timeOfDay.contains("早") || timeOfDay.contains("晨")) return 0;
		if (timeOfDay.contains("晚") || timeOfDay.contains("夜")) return 4;
		if (timeOfDay.contains("下") || timeOfDay.contains("晌") || timeOfDay.contains("后")) return 3;
		if (timeOfDay.contains("中")) return 2;
		if (timeOfDay.contains("上")) return 1;
		return -1;
	}

	/**
	 * Resolves relative expressions against the current clock and stores the full
	 * year/month/day/hour/minute with both indexes at 0. parseText then takes its date-and-time
	 * branch (mode 4) with these values.
	 */
	public static String parseNow(String text, CounterState state){
		if (text == null || text.equals("")) return null;

		Matcher m = KeywordPatterns.relativeTimePattern.matcher(text);
		String result = null;

		int matchCount = 0;
		int matchScore = 0;

		while(m.find()){

			m.group();
			matchCount++;
			String match = m.group();
			m.group(1);
			m.group(2);
			if(match == null || match.isEmpty()){
				continue;
			}

			String min = m.group(2);
			String left = m.group(3);
			String asstr = m.group(7);
			int tempValue;

			// Group 2 scores 90, group 7 scores 100 (110 if it ends in 后), and group 3 scores 100
			// (110 if it starts with 在); matches with none of them are skipped.
			if(min != null && !min.isEmpty()){
				tempValue = 90;
			}else if( asstr != null && !asstr.isEmpty()){
				tempValue = 100;
				if(asstr.endsWith("后")){
					tempValue= 110;
				}
			}else if( left != null && !left.isEmpty()){
				tempValue = 100;
				if(left.startsWith("在")){
					tempValue= 110;
				}
			}else{
				continue;
			}

			logDebug("ParseMoney_NOW:match:" + matchCount + ": " + m.group(),true);
			int count = m.groupCount();
			for (int g = 0; g <= count; g++) {
				logDebug("ParseMoney_NOW:group:" + g + ": " + m.group(g),false);
			}

			if (tempValue > matchScore) {
				timeText = match;
				dateText = "";

				if(min != null && !min.isEmpty()){
					Calendar cal = Calendar.getInstance();
					// Words with 刚 move 15 minutes back, words with 现 one minute back, and
					// anything else 15 minutes forward.
					if(min.contains("刚")){
						cal.add(Calendar.MINUTE,-15);
					}else if(min.contains("现")){
						cal.add(Calendar.MINUTE,-1);
					}else{
						cal.add(Calendar.MINUTE,15);
					}
					state.anchorIndex = 0;
					state.targetIndex = 0;
					state.total = cal.get(Calendar.YEAR);
					state.loaded = cal.get(Calendar.MONTH) + 1;
					state.failed = cal.get(Calendar.DATE);
					state.firstIndex = cal.get(Calendar.HOUR_OF_DAY);
					state.lastIndex = cal.get(Calendar.MINUTE);
				}else if( left != null && !left.isEmpty()){
					Calendar cal = Calendar.getInstance();
					// Group 3 may go either way: 前 flips the sign, and a 半 amount becomes half of
					// the unit in the next smaller field. Example: 半周 is 84 hours and 半刻 450
					// seconds.
					if( left.contains("半") ){
						int factor = 1;
						if(left.contains("前")){
							factor = -1;
						}
						if(left.contains("年")){
							cal.add(Calendar.MONTH,6*factor);
						}else if(left.contains("月")){
							cal.add(Calendar.DATE,15*factor);
						}else if(left.contains("周")){
							cal.add(Calendar.HOUR,7*12*factor);
						}else  if(left.contains("天") || left.contains("日")){
							cal.add(Calendar.HOUR,(12)*factor);
						}else  if(left.contains("小时") || left.contains("钟头")){
							cal.add(Calendar.MINUTE,30*factor);
						}else  if(left.contains("刻")){
							cal.add(Calendar.SECOND,30*15*factor);
						}else  if(left.contains("分")){
							cal.add(Calendar.SECOND,30*factor);
						}else  if(left.contains("秒")){
							// Half a second is applied as one second forward, whatever the
							// direction.
							cal.add(Calendar.SECOND,1);
						}
					}else{
						// Numeric form: "3天前" gives value 3 negated to -3 days. Units are tested
						// from year down to second, so the first unit word found wins.
						int value = new Double(parseNumber(m.group(4))).intValue();
						if(left.contains("前")){
							value = 0 - value;
						}
						if(left.contains("年")){
							cal.add(Calendar.YEAR,value);
						}else if(left.contains("月")){
							cal.add(Calendar.MONTH,value);
						}else if(left.contains("周")){
							cal.add(Calendar.DATE,7*value);
						}else  if(left.contains("天") || left.contains("日")){
							cal.add(Calendar.DATE,value);
						}else if(left.contains("小时") || left.contains("钟头")){
							cal.add(Calendar.HOUR,value);
						}else   if(left.contains("刻")){
							cal.add(Calendar.MINUTE,15*value);
						}else   if(left.contains("分")){
							cal.add(Calendar.MINUTE,value);
						}else  if(left.contains("秒")){
							cal.add(Calendar.SECOND,value);
						}
					}

					state.anchorIndex = 0;
					state.targetIndex = 0;
					state.total = cal.get(Calendar.YEAR);
					state.loaded = cal.get(Calendar.MONTH) + 1;
					state.failed = cal.get(Calendar.DATE);
					state.firstIndex = cal.get(Calendar.HOUR_OF_DAY);
					state.lastIndex = cal.get(Calendar.MINUTE);
				}else{
					// Group 7 always moves forward in time, e.g. "半小时后" adds 30 minutes.
					Calendar cal = Calendar.getInstance();
					if( asstr.contains("半") ){
						if(asstr.contains("年")){
							cal.add(Calendar.MONTH,6);
						}else if(asstr.contains("月")){
							cal.add(Calendar.DATE,15);
						}else if(asstr.contains("周")){
							cal.add(Calendar.HOUR,7*12);
						}else  if(asstr.contains("天") || asstr.contains("日")){
							cal.add(Calendar.HOUR,12);
						}else  if(asstr.contains("小时") || asstr.contains("钟头")){
							cal.add(Calendar.MINUTE,30);
						}else  if(asstr.contains("刻")){
							cal.add(Calendar.SECOND,30*15);
						}else  if(asstr.contains("分")){
							cal.add(Calendar.SECOND,30);
						}else  if(asstr.contains("秒")){
							cal.add(Calendar.SECOND,1);
						}
					}else{
						int value = new Double(parseNumber(m.group(8))).intValue();
						if(asstr.contains("年")){
							cal.add(Calendar.YEAR,value);
						}else if(asstr.contains("月")){
							cal.add(Calendar.MONTH,value);
						}else if(asstr.contains("周")){
							cal.add(Calendar.DATE,7*value);
						}else  if(asstr.contains("天") || asstr.contains("日")){
							cal.add(Calendar.DATE,value);
						}else if(asstr.contains("小时") || asstr.contains("钟头")){
							cal.add(Calendar.HOUR,value);
						}else if(asstr.contains("刻")){
							cal.add(Calendar.MINUTE,15*value);
						}else  if(asstr.contains("分")){
							cal.add(Calendar.MINUTE,value);
						}else  if(asstr.contains("秒")){
							cal.add(Calendar.SECOND,value);
						}
					}
					state.anchorIndex = 0;
					state.targetIndex = 0;
					state.total = cal.get(Calendar.YEAR);
					state.loaded = cal.get(Calendar.MONTH) + 1;
					state.failed = cal.get(Calendar.DATE);
					state.firstIndex = cal.get(Calendar.HOUR_OF_DAY);
					state.lastIndex = cal.get(Calendar.MINUTE);
				}

				matchScore = tempValue;
				result = match;
			}
		}

		if (matchScore > 0) {
			logDebug("ParseMoney_Now:解析账本NOW: " + timeText,true);
			logDebug(String.format("ParseMoney_NOW:result:得到时间值:%04d-%02d-%02d %02d:%02d "
							+ ",   评估得分值: %d"
					,state.total
					,state.loaded
					,state.failed
					,state.firstIndex
					,state.lastIndex
					,matchScore)
					,true);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Scores an explicit or partly relative year-month-day and writes it into state only if it
	 * beats matchScore and forms a real date. It returns 0 otherwise.
	 */
	public static int parseCalendarDate(Matcher m, int matchScore, CounterState state){
		int tempValue = 0;
		String match = m.group();

		if(match.startsWith("在")){
			tempValue += 20;
		}

		else if(match.endsWith("的")){
			tempValue -= 3;
		}

		Calendar c = Calendar.getInstance();

		int cYear = c.get(Calendar.YEAR);
		int cMonth = c.get(Calendar.MONTH) + 1;
		int year;
		int month;
		int date;

		String monthPeriod = m.group(5);
		if(monthPeriod != null && !monthPeriod.isEmpty()){
			// 前一 must be tested before the plain 前 prefix, which means two years back.
			if(monthPeriod.startsWith("上") || monthPeriod.startsWith("前一") || monthPeriod.startsWith("昨") || monthPeriod.startsWith("去")){
				cYear = cYear - 1;
			}else if(monthPeriod.startsWith("前")){
				cYear = cYear - 2;
			}else if(monthPeriod.startsWith("后")){
				cYear = cYear + 2;
			}else if(monthPeriod.startsWith("下") || monthPeriod.startsWith("明")){
				cYear = cYear + 1;
			}
			year = -1;
		}else{
			year = new Double(parseNumber(m.group(6))).intValue();
		}
		String subMonthPeriod = m.group(10);
		if(subMonthPeriod != null && !subMonthPeriod.isEmpty()){
			if(subMonthPeriod.startsWith("上") || subMonthPeriod.startsWith("前")){
				c.add(Calendar.MONTH,-1);
				cYear = c.get(Calendar.YEAR);
				cMonth = c.get(Calendar.MONTH)+1;
			}else if(subMonthPeriod.startsWith("下") || subMonthPeriod.startsWith("次") ){
				c.add(Calendar.MONTH,1);
				cYear = c.get(Calendar.YEAR);
				cMonth = c.get(Calendar.MONTH)+1;
			}
			month = -1;
		}else{
			month = new Double(parseNumber(m.group(11))).intValue();
		}
		date = new Double(parseNumber(m.group(14))).intValue();


		if(date < 1 || date > 31) return 0;
		// An explicit month scores 100 and a relative month 95; a leading 在 adds 20 and a trailing
		// 的 subtracts 3.
		if(month<0){ tempValue += 95; } else{ tempValue += 100;}
		// The day is set to 1 before the month changes, so today's day number cannot roll the
		// Calendar into the following month before the month-length check.
		if(month<0){ month = cMonth; }else{ c.set(Calendar.DATE,1); c.set(Calendar.MONTH,month-1); }
		if(year<0){
			year = cYear;
		}else{
			// Two-digit years: below 50 means 2000s, 50–99 means 1900s, so "23年5月6日" gives
			// 2023-05-06.
			if(year <50 ){
				year=year+2000;
				c.set(Calendar.YEAR,year);
			}else if(year<100){
				year=year+1900;
				c.set(Calendar.YEAR,year);
			}else{
				c.set(Calendar.YEAR,year);
			}
		}


		if(month > 12 || month < 1 || year < 0 ) return 0;
		// Rejects days past the month's length, e.g. 31 in April.
		if(c.getActualMaximum(Calendar.DATE) < date ) return 0;
		if(tempValue <= matchScore) return 0;

		state.total = year;
		state.loaded = month;
		state.failed = date;
		state.anchorIndex = 1;
		// A firm date clears any time-of-day hint left by a relative day word.
		state.selectedIndex = -1;

		return tempValue;
	}

	/**
	 * Builds a date from a year, month or 旬 phrase without a day, and sets hasMore so parseText
	 * uses its noon branch. It returns -1 for a month above 12, for 年 with 旬 but no 月, or for none
	 * of the three.
	 */
	public static int parseMonthDate(Matcher m, int matchScore, CounterState state){
		int tempValue = 0;
		String match = m.group();

		if(match.startsWith("在")){
			tempValue += 4;
		}

		else if(match.endsWith("的")){
			tempValue -= 3;
		}

		Calendar c = Calendar.getInstance();

		int cYear = c.get(Calendar.YEAR);
		int cMonth = c.get(Calendar.MONTH) + 1;
		int year;
		int month;
		int date;

		String monthPeriod = m.group(5);
		if(monthPeriod != null && !monthPeriod.isEmpty()){
			if(monthPeriod.startsWith("上") || monthPeriod.startsWith("前一") || monthPeriod.startsWith("昨") || monthPeriod.startsWith("去")){
				cYear = cYear - 1;
			}else if(monthPeriod.startsWith("前")){
				cYear = cYear - 2;
			}else if(monthPeriod.startsWith("后")){
				cYear = cYear + 2;
			}else if(monthPeriod.startsWith("下") || monthPeriod.startsWith("明")){
				cYear = cYear + 1;
			}
			year = -1;
		}else{
			year = new Double(parseNumber(m.group(6))).intValue();
		}
		String subMonthPeriod = m.group(10);
		if(subMonthPeriod != null && !subMonthPeriod.isEmpty()){
			if(subMonthPeriod.startsWith("上") || subMonthPeriod.startsWith("前")){
				c.add(Calendar.MONTH,-1);
				cYear = c.get(Calendar.YEAR);
				cMonth = c.get(Calendar.MONTH)+1;
			}else if(subMonthPeriod.startsWith("下") || subMonthPeriod.startsWith("次") ){
				c.add(Calendar.MONTH,1);
				cYear = c.get(Calendar.YEAR);
				cMonth = c.get(Calendar.MONTH)+1;
			}
			month = -1;
		}else{
			month = new Double(parseNumber(m.group(11))).intValue();
		}

		String datePeriod = m.group(13);
		// The day comes from the 旬 word: none gives 1, 中 gives 15, 下 or 末 gives 28, and any other
		// word gives 2.
		if(datePeriod == null){
			date = 1;
		}else if(datePeriod.contains("中")){
			date = 15;
		}else if(datePeriod.contains("下") || datePeriod.contains("末")){
			date = 28;
		}else{
			date = 2;
		}

		if(month > 12) return -1;
		if(match.contains("年") && match.contains("旬") && !match.contains("月")) return -1;
		if(!match.contains("年") && !match.contains("旬") && !match.contains("月")) return -1;
		if(month<0){ tempValue += 10; } else{ tempValue += 10;}
		if(month<0){ month = cMonth; }
		if(year<0){
			year = cYear;
		}else{
			if(year <50 ){
				year=year+2000;
			}else if(year<100){
				year=year+1900;
			}
		}

		state.total = year;
		state.loaded = month;
		state.failed = date;
		state.hasMore = true;

		return tempValue;
	}

	/**
	 * A week qualifier without a weekday scores 93 and uses day 1 as a weak date (anchorIndex 0),
	 * which a relative phrase may still override. A qualifier with a weekday scores 100 and is
	 * firm; 在 adds 20 and 的 subtracts 3.
	 */
	public static int parseWeekDate(Matcher m, int matchScore, CounterState state){
		int tempValue = 0;
		boolean local = false;
		String match = m.group();

		if(match.startsWith("在")){
			tempValue += 20;
		}

		else if(match.endsWith("的")){
			tempValue -= 3;
		}


		String dateKey = m.group(18);
		String dKey = m.group(22);

		if(dateKey == null && dKey == null){
			return 0;
		}else if(dateKey != null && dKey == null){
			tempValue += 93;
			local = true;
		}else{
			tempValue += 100;
		}

		int date = 1;
		if(local == false){
			//星期日、星期天按7处理
			dKey = dKey.replaceAll("[日天]","7");
			date = new Double(parseNumber(dKey)).intValue();
			if(date >7 || date < 1)
				return 0;
		}

		if(tempValue <= matchScore){
			return 0;
		}

		Date d = null;
		if(dateKey == null){
			d = WeekDateUtils.getThisWeekDay(date);
		}else{
			// 上 or 前 selects the previous week and 下 or 次 the next; any other qualifier, or none,
			// selects the current week.
			if(dateKey.contains("上") || dateKey.contains("前")){
				d = WeekDateUtils.getLastWeekDay(date);
			}else if(dateKey.contains("下") || dateKey.contains("次")){
				d = WeekDateUtils.getNextWeekDay(date);
			}else{
				d = WeekDateUtils.getThisWeekDay(date);
			}
		}

		if(d == null){
			return 0;
		}

		Calendar c = Calendar.getInstance();
		c.setTime(d);

		state.total = c.get(Calendar.YEAR);
		state.loaded = c.get(Calendar.MONTH) + 1;
		state.failed = c.get(Calendar.DATE);
		state.selectedIndex = -1;
		if(local == true){
			state.anchorIndex = 0;
		}else{
			state.anchorIndex = 1;
		}

		return tempValue;
	}

	/**
	 * Relative day words score a fixed 100, adjusted by 在 (+20) or 的 (-3), and write today's date
	 * shifted by -3 to +3 days.
	 */
	public static int parseRelativeDate(Matcher m, int matchScore, CounterState state){
		int tempValue = 0;
		String match = m.group();

		if(match.startsWith("在")){
			tempValue += 20;
		}
		else if(match.endsWith("的")){
			tempValue -= 3;
		}

		tempValue += 100;	//规定的、无可动摇的分值得分

		if(tempValue <= matchScore){
			return 0;
		}

		String key = m.group(23);
		if(key.isEmpty())
			return 0;

		int type = 0;
		// Order matters: 大后 and 大前 are tested before plain 后 and 前. 昨 or 上 is tested before 前, so
		// 前天 gives -2 while 昨天 gives -1.
		if(key.contains("外") || key.contains("大后")){
			type = 3;
		}else if(key.contains("大前")){
			type = -3;
		}else if(key.contains("昨") || key.contains("上")){
			type = -1;
		}else if(key.contains("今") || key.contains("当") || key.contains("本")){
			type = 0;
		}else if(key.contains("前")){
			type = -2;
		}else if(key.contains("明") || key.contains("下")){
			type = 1;
		}else if(key.contains("后")){
			type = 2;
		}else{
			return 0;
		}

		int timeOfDay = -1;

		// 早 or 晨 store 0 and 晚 stores 2 in selectedIndex; only 2 changes fillTime, which then
		// treats later hours as evening.
		if(key.contains("早") || key.contains("晨")){
			timeOfDay = 0;
		}else if(key.contains("晚")){
			timeOfDay = 2;
		}

		Calendar cal = Calendar.getInstance();

		if(type != 0){
			cal.add(Calendar.DATE,type);
		}

		state.total = cal.get(Calendar.YEAR);
		state.loaded = cal.get(Calendar.MONTH) + 1;
		state.failed = cal.get(Calendar.DATE);
		state.selectedIndex = timeOfDay;
		state.anchorIndex = 1;

		return tempValue;
	}

	/**
	 * Keeps the highest-scoring amount match, writes amount and amountNote for it, and returns its
	 * text, or null when nothing scores.
	 */
	public static String parseMoney(String text) {
		if (text == null || text.equals("")) return null;

		Matcher m = KeywordPatterns.amountPattern.matcher(text);
		String result = null;
		int matchScore = 0;
		int matchCount = 0;
		while (m.find()) {

			matchCount++;
			int tempValue = 0;

			String match = m.group(0);
			if(match==null || match.isEmpty()){
				continue;
			}
			if(match.endsWith("两")){
				continue;
			}

			int count = m.groupCount();
			for(int g=0;g<=count;g++){
				logDebug("ParseMoney_value:group:"+g+": "+m.group(g),false);
			}

			String noteStr = m.group(6);
			// Matches lacking group 6, or having group 23, are not amounts.
			if(noteStr == null || noteStr.isEmpty() || m.group(23) != null){
				continue;
			}

			logDebug("ParseMoney_value:match:"+matchCount+": "+m.group(),true);

			String v0 = m.group(1);
			String v4 = m.group(5);
			double v0d = 0;
			double v1d = parseNumber(m.group(8));
			double v2d = parseNumber(m.group(14));
			double v3d = parseNumber(m.group(16));
			double v4d = parseNumber(m.group(17));

			// Groups 8, 14, 16 and 17 are evaluated; negative means absent, and a match with all
			// four absent is skipped.
			if(v4d < 0 && v1d < 0 && v2d < 0 && v3d < 0){
				continue;
			}

			// The value accumulates as group 8 plus group 14 × 0.1 plus group 16 × 0.01, so 3, 5
			// and absent give 3.5.
			if(v1d >= 0){
				tempValue += 10;
				v0d+=v1d;
			}

			if(v2d >= 0){
				v0d = v0d + v2d*0.1;
				tempValue += 9;
				if(v2d>=10){
					tempValue-=1;
				}
			}

			if(v3d >= 0){
				v0d = v0d + v3d*0.01;
				tempValue += 9;
				if(v2d>=10){
					tempValue-=2;
				}
			}

			if(v4d >= 0){
				if(v4d>=10){
					tempValue+=8;
				}else{
					tempValue+=5;
				}
			}

			// Scores above 10 are fixed at 110, and 1–10 get 100 added. A lone group 8 value
			// scores 110, and a lone group 17 value 108 if it is at least 10, else 105.
			if(tempValue>10){
				tempValue = 110;
			}else if(tempValue>0){
				tempValue+=100;
			}else{
				continue;
			}

			if(match.contains("钱") || match.contains("价")|| match.contains("利")
					|| match.contains("现") || match.contains("费")|| match.contains("值")
					|| match.contains("款") || match.contains("账")){
				// Money words add 20, 元 1, 整 9, and a prefix in group 1 adds 5 (3 more if the
				// match ends in 的). A buy or sell prefix adds 4 only at 110+ or without group 17.
				// A match at the very end of the text adds 3.
				tempValue += 20;
			}

			if(match.contains("元")){
				tempValue++;
			}

			if(match.contains("整")){
				tempValue += 9;
			}

			if(v0 != null && v0.length()>0){
				if(match.endsWith("的")){
					tempValue += 3;
				}

				if(v0.contains("买") || v0.contains("卖")){
					if(tempValue >=110 || v4d < 0){
						tempValue += 4;
					}else{
						tempValue+=0;
					}
				}else{
					tempValue += 5;
				}
			}

			if(text.endsWith(match)){
				tempValue += 3;
			}

			if (tempValue > matchScore) {
				matchScore = tempValue;
				result = match;

				// Group 17 is read by position: alone it is whole units, after group 8 alone it is
				// tenths, after group 14 it is hundredths. Example: 3 with a trailing 5 gives 3.5.
				if(v4d < 0){
					amount = (float) v0d;
				}else if(v1d < 0 && v2d < 0 && v3d < 0){
					amount = (float) (v0d + v4d);
				}else if(v1d >0 && v2d < 0 && v3d < 0){
					amount = (float) (v0d + v4d*0.1);
				}else if(v2d > 0 && v3d < 0){
					amount = (float) (v0d + v4d*0.01);
				}else{
					amount = (float) v0d;
				}
				if(v4 != null){
					amountNote = v4 + noteStr;
				}else{
					amountNote = noteStr;
				}
			}
		}

		if (matchScore > 0) {
			logDebug("ParseMoney_value:解析货币内容: " + amountNote,true);
			logDebug("ParseMoney_value:result:得到金额值: " + amount +"元"
							+",   评估得分值: "+matchScore
					,true);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Only the first keyword match is used, and its first character picks the id. A keyword
	 * starting with anything else, or no match, gives 100. A match also records matchedCategory
	 * and, while the type is unknown, marks the text as income.
	 */
	public static int matchIncomeCategory(String item) {
		Matcher m = KeywordPatterns.incomeKeywords.matcher(item);
		if (m.find()) {
			String keyword = m.group(0);
			if (keyword == null){
				return 100;
			}

			int value = -1;

			if (keyword.startsWith("薪") || keyword.startsWith("工")) {
				value = 108;
			} else if (keyword.startsWith("奖")) {
				value = 107;
			} else if (keyword.startsWith("补")) {
				value = 106;
			} else if (keyword.startsWith("投")) {
				value = 105;
			} else if (keyword.startsWith("利")) {
				value = 104;
			} else if (keyword.startsWith("借")) {
				value = 103;
			} else if (keyword.startsWith("红")) {
				value = 102;
			} else if (keyword.startsWith("理")) {
				value = 101;
			}

			if (value > 0) {
				matchedCategory = keyword;
				if (categoryType < 0) {
					categoryName = keyword;
					categoryType = 0;
				}
				return value;
			}
		}
		return 100;
	}

	/**
	 * The first numbered group that took part in the match picks the id, from group 1 (212) down
	 * to group 11 (202). Without a usable match, text containing 购 or 买 falls back to 211 without
	 * recording matchedCategory; otherwise 200.
	 */
	public static int matchExpenseCategory(String item) {

		Matcher m = KeywordPatterns.expenseCategories.matcher(item);
		if (m.find()) {
			String keyword = m.group(0);
			if (keyword == null || keyword.isEmpty()){
				return 200;
			}
			int value = -1;

			if (m.group(1) != null) value = 212;
			else if (m.group(2) != null) value = 211;
			else if (m.group(3) != null) value = 210;
			else if (m.group(4) != null) value = 209;
			else if (m.group(5) != null) value = 208;
			else if (m.group(6) != null) value = 207;
			else if (m.group(7) != null) value = 206;
			else if (m.group(8) != null) value = 205;
			else if (m.group(9) != null) value = 204;
			else if (m.group(10) != null) value = 203;
			else if (m.group(11) != null) value = 202;

			if (value > 0) {
				matchedCategory = keyword;
				if (categoryType < 0) {
					categoryName = keyword;
					categoryType = 1;
				}
				return value;
			}
		}

		if (item.contains("购") || item.contains("买")) {
			return 211;
		}

		return 200;
	}

	public static long scheduleTodoWithId(long todoId, String todoName, String displayLabel, Date baseTime) {

		if (todoId < 1) return 0;

		if (baseTime == null) return -1;

		if (todoName == null || TextUtils.isEmpty(todoName)) todoName = "未设定业务";

		Context ctx = AsrEngine.getInstance().getCtx();
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String msg =  "待办事务:"+todoName+ "\n设置时间："+sf.format(c.getTime());;

		String label;
		if (TextUtils.isEmpty(displayLabel)) {
			label = "小语提醒:" + todoName;
			if (label.length() > 24) {
				label = label.substring(0, 20) + "...";
			}
		} else {
			label = "小语提醒:" + displayLabel;
		}

		c.setTime(baseTime);
		c.add(Calendar.MINUTE, 60);
		Date ed = c.getTime();

		return ReminderScheduler.updateEvent(ctx,todoId,label,msg,baseTime.getTime(),ed.getTime());
	}

	public static long scheduleTodoAt(long todoId, String todoName, String displayLabel) {

		Calendar c = Calendar.getInstance();
		// The event starts seven minutes from now and, like every event built here, lasts one
		// hour.
		c.add(Calendar.MINUTE, 7);

		return scheduleTodoWithId(todoId,todoName,displayLabel,c.getTime());
	}

	/**
	 * Returns false for a null time. Punctuation is removed from the whole label, including a
	 * caller-supplied description, before ReminderScheduler.addAlarm is called.
	 */
	public static boolean setAlarm(String desc, Date time) {
		if (time == null) return false;

		String label;
		if (desc != null && !TextUtils.isEmpty(desc)) {
			label = "小语提醒:" + desc;
		} else {
			label = "小语提醒:闹铃设置";
		}

		label = label.replaceAll("[,，。]", "");
		return  ReminderScheduler.addAlarm(AsrEngine.getInstance().getCtx(),label, time);
	}

}
