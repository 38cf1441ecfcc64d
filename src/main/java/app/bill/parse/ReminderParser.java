/*
 * Turns a Chinese sentence into a reminder time plus the words left over, and wraps the alarm and
 * calendar calls for that time. parse clears the static result fields and removes punctuation. It
 * then hands the text to stripParsedParts, which runs matchDate and matchTimeOfDay first. It runs
 * matchRelativeNow and then matchFullDate only while no firm date or clock time has been found,
 * and cuts each winning phrase out of the text. The matchers score every regex hit and write the
 * best one into a shared CounterState and into the static dateText and timeText fields. parse then
 * reads that state to pick one of five result types and builds a Calendar. All state is static, so
 * each parse overwrites the previous one.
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
import java.util.regex.Matcher;

/**
 *
 * 关键词模式匹配&参数解析
 *
 */

public class ReminderParser extends KeywordPatterns {
    /**
     * Set by parse to the input with commas and full stops removed. resetState nulls it, together
     * with the other result fields below, at the start of every parse.
     */
    public static String sanitizedInput;//原始语句
    public static String normalizedInput;//处理后语句
    /**
     * Readable summary that parse builds from dateText and timeText, or a fixed fallback sentence
     * when the date, the time or both are missing.
     */
    public static String reminderText;//时间格式化文本
    public static String matchedSegment;//匹配文本部分
    /**
     * Written only by applyResult. parse nulls it again for type 0, so a sentence with no usable
     * date or time carries no time.
     */
    public static Date reminderTime;//时间
    public static String matchedSummary;//匹配内容
    /**
     * Result kind chosen in parse: 0 nothing found, 1 year/month/period date at noon, 2 date only,
     * 3 time only, 4 date and time.
     */
    public static int parseType;//解析结果类型
    /**
     * Written as a side effect by whichever matcher accepts a candidate, and overwritten by later
     * winners. It therefore describes the last accepted date phrase, not necessarily one that
     * survived every check.
     */
    public static String dateText ;//日期匹配文本
    /**
     * Same lifecycle as dateText. The time matchers set it to the matched time phrase, and parse
     * replaces it with a fallback sentence when no time was found.
     */
    public static String timeText ;//时间匹配文本

    /**
     * Converts number words and digits to doubles for every matcher. parseNumber needs it set,
     * which parse ensures on entry.
     */
    public static Calculator numberParser;
    /**
     * Only gates logDebug messages whose force flag is false; forced messages are logged either
     * way.
     */
    public static boolean debugEnabled;//调试状态 默认关
    /**
     * Returns null for null or empty input and also when anything inside throws, because the catch
     * below swallows the exception. On success the TimedEntry carries the leftover text, the
     * computed time and a type code.
     */
    public static TimedEntry parse(String originalMessage){
        // Lazy setup, so the engine context is only needed once parsing actually starts.
        if (null == numberParser){
            initNumberParser();
        }
        try {
            // Clears results from the previous call first; otherwise a failed or partial parse
            // would report stale dateText, timeText or reminderTime.
            resetState();
            if (null == originalMessage||originalMessage.equals("")) {
                return null;
            }
            // Removes ASCII commas, full-width commas and full stops, for example "明天，下午3点开会。"
            // becomes "明天下午3点开会", so separators cannot split a phrase the patterns expect.
            sanitizedInput = originalMessage.replaceAll("[,，。]", "");
            normalizedInput = sanitizedInput;

            // Fresh per call. The matchers store year, month and day in total, loaded and failed,
            // and hour and minute in firstIndex and lastIndex. anchorIndex and targetIndex record
            // whether a date and a time were found, and they pick the branch below.
            CounterState counter = new CounterState() ;
            String summary = stripParsedParts(normalizedInput ,counter);
            //分析锚点数据指示器
            int resultType ;
            Calendar dateTime = null;
            // hasMore is set only by scoreYearMonthDay, so a year/month/period date wins over
            // every other combination and ignores any matched clock time.
            if (counter.hasMore) {
                //年月旬日期,默认中午12点
                dateTime = java.util.Calendar.getInstance();
                // Calendar months are zero-based, hence loaded - 1: a parsed month 8 becomes
                // Calendar month 7. Hour and minute stay at the current time until the lines below
                // set noon.
                dateTime.set(counter.total, counter.loaded - 1, counter.failed);
                dateTime.set(Calendar.HOUR_OF_DAY,12);
                dateTime.set(Calendar.MINUTE,0);
                dateTime.set(Calendar.SECOND,0);
                applyResult(counter ,dateTime);
                reminderText = dateText + timeText;
                resultType = 1;
            }else if(counter.anchorIndex < 0 && counter.targetIndex < 0) {//时间不明确,时间解析不了语意
                dateTime = java.util.Calendar.getInstance();
                // One minute before now with seconds zeroed, so the fallback time is never in the
                // future.
                dateTime.add(Calendar.MINUTE,-1);
                dateTime.set(Calendar.SECOND,0);
                //仅设置提醒时间
                applyResult(counter ,dateTime);
                // Type 0 later nulls reminderTime, so these fallback texts are only informational.
                reminderText = "信息无效，默认为现在";
                dateText = "日期无效，默认为今天";
                timeText = "时间无效，默认为当前时间";
                resultType = 0;
            }else if (counter.anchorIndex < 0) {
                //仅有时间,日期默认今天
                dateTime = java.util.Calendar.getInstance();
                // Time only: the date stays today, and applyResult may still move it to tomorrow
                // when applyClockTime set refreshing.
                dateTime.set(Calendar.HOUR_OF_DAY,counter.firstIndex);
                dateTime.set(Calendar.MINUTE,counter.lastIndex);
                dateTime.set(Calendar.SECOND,0);
                applyResult(counter ,dateTime);
                reminderText = timeText;
                dateText = "日期无效，默认为今天";
                resultType = 3;
            }else if(counter.targetIndex < 0) {
                //默认时间,结尾时间
                dateTime = java.util.Calendar.getInstance();
                // Date only: set(year, month, day) keeps the current hour and minute, and one
                // minute is then taken off them on the chosen day.
                dateTime.set(counter.total, counter.loaded - 1, counter.failed);
                dateTime.add(Calendar.MINUTE,-1);
                dateTime.set(Calendar.SECOND,0);
                applyResult(counter ,dateTime);
                reminderText = dateText;
                timeText = "时间无效，默认为当前时间";
                resultType = 2;
            }else {
                //完整时间
                dateTime = java.util.Calendar.getInstance();
                // Full date and time. matchRelativeNow also lands here, because it sets both
                // anchorIndex and targetIndex to 0, which is not below zero.
                dateTime.set(counter.total, counter.loaded - 1, counter.failed);
                dateTime.set(Calendar.HOUR_OF_DAY,counter.firstIndex);
                dateTime.set(Calendar.MINUTE,counter.lastIndex);
                dateTime.set(Calendar.SECOND,0);
                // Converts to a Date and may add one day for late-night or hour-24 times.
                applyResult(counter ,dateTime);
                reminderText = dateText + timeText;
                resultType = 4;
            }

            // The leftover text after all matched phrases were removed becomes the entry's
            // summary.
            parseType = resultType;
            matchedSegment = summary;
            matchedSummary = matchedSegment;
            // Drops the time that applyResult just stored, so an undetermined sentence carries no
            // reminder time.
            if (parseType == 0){
                reminderTime = null;
            }
            return new TimedEntry(sanitizedInput, normalizedInput, matchedSummary, reminderTime, reminderText, parseType);
        } catch (Exception e) {
            //解析异常时返回空
        }
        return null;
    }
    /**
     * Takes the context from the speech engine singleton, so that engine must already hold a
     * context.
     */
    public static void initNumberParser(){
        numberParser = Calculator.getInstance(AsrEngine.getInstance().getCtx());
    }
    /**
     * Returns -1 when the calculator yields NaN. Callers use any negative value to mean that the
     * number is missing, for example with tempMinute >= 0 or month < 0.
     */
    public static double parseNumber(String originalNumString){
        Double result = numberParser.evaluate(originalNumString);
        if (result.isNaN()){
            //解析失败
            result = -1d;
        }
        return result;
    }


    //****************************************************************匹配关键词****************************************************************

    public static String matchFullDate(String originalMessage ,CounterState counter){
        //匹配年月旬日期表达式
        if (null == originalMessage||originalMessage.equals("")) {
            return null;
        }
        // Year/month/period matcher, tried last by stripParsedParts. Unlike the others it looks
        // only at the first regex hit, not at every hit.
        String dateMatch = null;
        int matchedScore = 0;
        Matcher matcher = monthPeriodPattern.matcher(originalMessage);
        if (matcher.find()) {
            dateMatch = matcher.group();
            if (null==dateMatch || dateMatch.isEmpty()){
                return null;
            }

            String period = matcher.group(1);
            // Group 2 present is the only way to get a score. Without it matchedScore stays 0 and
            // the method returns null even though dateText is updated below.
            if (matcher.group(2) != null){
                //时间日期
                matchedScore = scoreYearMonthDay(matcher, 0 , counter);
            }
            logDebug("ParseMoney_Raw:match:" + 1 + ": " + matcher.group() , false);
            final int groupCount = matcher.groupCount();
            for (int g = 0; g <= groupCount; g++) {
                logDebug("ParseMoney_Raw:group:" + g + ": " + matcher.group(g), true);
            }
            // Set whenever the pattern finds a hit, even when scoring fails and null is returned.
            dateText = period;
            timeText = "";
        }
        // scoreYearMonthDay returns -1 on rejection or at least 7 (start -3 plus 10) on success,
        // so a positive score means it was accepted.
        if (matchedScore > 0) {
            logDebug("ParseMoney_Date:解析账本日期: " + dateText, true);
            logDebug(String.format("ParseMoney_Raw:result:得到日期值:%04d-%02d-%02d ,   评估得分值: %d", counter.total, counter.loaded, counter.failed, matchedScore), true);
            // A phrase ending in "的" is treated as a modifier of another date. The values already
            // written to counter stay, but the phrase is not returned, so it is not cut from the
            // text.
            if (null!=dateMatch && dateMatch.endsWith("的")){
                //还有其他日期
                return null;
            }
            return dateMatch;
        }
        return null;
    }
    /**
     * Scans every time-of-day hit, scores each one, and applies only a candidate that beats the
     * best score so far. The counter therefore always holds the highest-scoring time, and the
     * phrase returned is that candidate.
     */
    public static String matchTimeOfDay(String originalMessage ,CounterState counter) {
        if (null == originalMessage||originalMessage.equals("")) {
            return null;
        }

        String timeMatch = null;
        int matchedScore = 0;
        int count = 0 ;
        Matcher matcher = timeOfDayPattern.matcher(originalMessage);
        while (matcher.find()) {
            // Group 16 must be empty. A hit where it has text is ignored, as is any hit with
            // neither group 1 nor group 2.
            String text = matcher.group(16);
            count+=1;
            String phrase = matcher.group();
            String period = matcher.group(1) ;
            String periodPlus = matcher.group(2) ;
            if (null!=phrase&& !phrase.isEmpty()){
                // A hit is only scored if group 11 is empty, or if group 12 holds the minute value
                // that goes with it.
                if ((null!=period || null!=periodPlus) &&  (null==text||text.isEmpty()) ){
                    //判断文字内容有效: 有分钟附加时,附加分钟内容不能为空
                    if (null==matcher.group(11) || matcher.group(11).isEmpty()
                            || null!=matcher.group(12) && !matcher.group(12).isEmpty()){
                        int tempScore = 0 ;
                        String trimmedPhrase = phrase ;
                        // A leading "在" adds 20 and is dropped from the displayed timeText.
                        if (phrase.startsWith("在")){
                            tempScore += 20 ;
                            trimmedPhrase = phrase.substring(1) ;
                        }
                        //解析语句数值预设
                        int tempHour = new Double(parseNumber(matcher.group(4))).intValue() ;
                        int tempMinute = new Double(parseNumber(matcher.group(12))).intValue() ;
                        int tempHalf = new Double(parseNumber(matcher.group(9))).intValue() ;
                        String halfStr = matcher.group(10) ;
                        int indicator ;//0,指示时间日期 ,1,时间段日期
                        //时间段日期,忽略时间
                        if (null!=period && null==periodPlus) {
                            if (period.length()>1){
                                tempScore+=50 ;
                            }else{
                                tempScore+=40 ;
                            }
                            indicator = 1;
                        }else{
                            //时间日期
                            if (null!=period) {
                                tempScore += 50;
                            }
                            //有效性预判
                            if (tempHour >= 0 && tempHour < 25){
                                //小时必须有效

                                //计算得分下限
                                tempScore += 90 ;
                                if (phrase.contains("钟")||phrase.contains("整")) {
                                    tempScore +=10 ;
                                }
                                //准确度提升
                                if (tempMinute>=0 || tempHalf>0 || null!=halfStr  ) {
                                    tempScore +=20 ;
                                    if (phrase.contains("分")||phrase.contains("半")||phrase.contains("刻")){
                                        tempScore +=10 ;
                                    }
                                }
                            }else{//小时不能为空
                                continue;
                            }
                            indicator = 0;
                        }
                        logDebug("ParseMoney_Time:match:" + count + ": " + matcher.group() , true);
                        final int groupCount = matcher.groupCount();
                        for (int g = 0; g <= groupCount; g++) {
                            logDebug("ParseMoney_Time:group:" + g + ": " + matcher.group(g), false);
                        }
                        // Strictly greater, so among equal scores the earliest hit wins.
                        if (tempScore > matchedScore){
                            timeText = trimmedPhrase ;
                            // The counter is written only here, by the current best candidate, so
                            // a later and better hit simply overwrites it.
                            if (indicator == 1) {//时间段
                                if (!applyPeriodOfDay(period ,counter)){
                                    //解析错误
                                    logDebug("ParseMoney_Time:erro: " + phrase , true);
                                }
                            }else {
                                if (!applyClockTime( period ,tempHour ,tempMinute ,tempHalf ,halfStr ,counter)){
                                    //解析错误
                                    logDebug("ParseMoney_Time:erro: " + phrase , true);
                                }
                            }
                            timeMatch = phrase ;
                            matchedScore  = tempScore ;
                        }
                    }
                }
            }
        }
        if (matchedScore > 0) {
            logDebug("ParseMoney_Time:解析账本时间: " + timeText, true);
            logDebug(String.format("ParseMoney_Time:result:得到时间值:%02d:%02d ,   评估得分值: %d", counter.firstIndex, counter.lastIndex, matchedScore), true);
            return timeMatch;
        }
        return null;
    }
    /**
     * Maps a period word to a fixed clock time, for example code 3 gives 16:10. It sets
     * targetIndex to 0 rather than 1, so stripParsedParts still tries the relative and full-date
     * matchers afterwards.
     */
    public static boolean applyPeriodOfDay(String period , CounterState counter){
        //早上/上午 中 下午 晚上
        int pCode = periodOfDayCode(period);
        // An unrecognised period word leaves the counter untouched and reports failure to the
        // caller.
        if (pCode < 0) {
            return false;
        }
        if (pCode==0){
            //早上7点10分
            counter.firstIndex = 7;
            counter.lastIndex = 10;
        }else if(pCode == 1){
            //上午10点10分
            counter.firstIndex = 10;
            counter.lastIndex = 10;
        }else if(pCode == 2){
            //中午12点10分
            counter.firstIndex = 12;
            counter.lastIndex = 10;
        }else if(pCode == 3){
            //下午4点10分
            counter.firstIndex = 16;
            counter.lastIndex = 10;
        }else if(pCode == 4){
            //晚上8点10分
            counter.firstIndex = 20;
            counter.lastIndex = 10;
        }
        counter.tempCount = pCode ;
        counter.targetIndex = 0 ;
        return true;
    }
    /**
     * Order of the checks decides mixed words: 早/晨 are tested before 晚/夜, then 下/晌/后, then 中, then
     * 上. So "中午" gives 2, "下午" 3, "上午" 1, and a word containing both 上 and 晚 gives 4.
     */
    public static int periodOfDayCode(String code) {
        //0,早上 ，1,上午，2,中午，3,下午，4,晚上
        int result = -1 ;
        if (null==code || code.isEmpty()){
            return result;
        }
        if (code.contains("早")||code.contains("晨")){
            result = 0 ;
        }else if(code.contains("晚")||code.contains("夜")) {
            result = 4 ;
        }else if(code.contains("下") || code.contains("晌") || code.contains("后")) {
            result = 3 ;
        }else if(code.contains("中")) {
            result = 2 ;
        } else if (code.contains("上")) {
            result = 1 ;
        }
        return  result ;
    }
    /**
     * Converts a spoken hour, given with an optional period word, to a 24-hour clock. It also
     * picks minutes from quarters, half or minutes, and flags a next-day rollover through
     * refreshing for applyResult.
     */
    public static boolean applyClockTime(String period ,int hour ,int minute ,int quarters ,String halfMark ,CounterState counter) {
        if (hour > 24 || hour < 0) {
            return false;
        }
        //是否跨到第二天
        boolean nextDay = false ;
        int pCode = periodOfDayCode(period);
        //日期中的早晚标志优先
        if (counter.selectedIndex == 1) {
            pCode = 3 ;
        } else if (counter.selectedIndex == 2) {
            pCode = 4 ;
        }
        // Examples: hour 24 gives 00:00 the next day; 下午 with hour 3 gives 15; 中午 with hour 1
        // gives 13, but 中午 with hour 12 stays 12.
        if (hour == 24) {
            counter.firstIndex = 0 ;
            nextDay = true ;
            pCode = 4 ;
        } else if (pCode < 2) {
            counter.firstIndex = hour ;
        } else if (pCode == 2 && hour <= 4) {
            counter.firstIndex = hour + 12 ;
        } else if (pCode == 3 && hour < 12) {
            counter.firstIndex = hour + 12 ;
        } else if (pCode == 4 && hour < 12 && hour >= 5) {
            counter.firstIndex = hour + 12 ;
        } else if (pCode == 4 && hour < 5) {
            counter.firstIndex = hour ;
            nextDay = true ;
        } else if (pCode == 4 && hour == 12) {
            counter.firstIndex = 0 ;
            nextDay = true ;
        } else {
            counter.firstIndex = hour ;
        }
        //分钟: 刻 > 半 > 分钟数值
        if (quarters >= 0) {
            counter.lastIndex = quarters * 15 ;
        } else if (halfMark != null) {
            counter.lastIndex = 30 ;
        } else if (minute >= 0) {
            // Minute values of 60 or more are capped at 59 instead of being rejected.
            if (minute < 60) {
                counter.lastIndex = minute ;
            } else {
                counter.lastIndex = 59 ;
            }
        } else {
            counter.lastIndex = 0 ;
        }
        // targetIndex 1 marks a definite clock time, which stops stripParsedParts from trying the
        // relative and full-date matchers.
        counter.tempCount = pCode ;
        counter.refreshing = nextDay ;
        counter.targetIndex = 1 ;
        return true;
    }
    /**
     * Handles expressions relative to now: immediate words in group 2, offsets with 前 or 后 in
     * group 3, and bare durations in group 7. The best-scoring hit computes a full date and time
     * from the current clock.
     */
    public static String matchRelativeNow(String originalMessage ,CounterState counter) {
        // 相对时间...现在 半个小时后
        if (null == originalMessage || originalMessage.equals("")) {
            return null;
        }

        String timeMatch = null;
        int matchedScore = 0;
        Matcher matcher = relativeTimePattern.matcher(originalMessage);
        int count = 0 ;
        while (matcher.find()) {
            count+= 1 ;
            String phrase = matcher.group();
            if (null == phrase || phrase.isEmpty()) {
                continue;
            }
            String date = matcher.group(2);
            String dateMatch = matcher.group(3);
            String timeMatch2 = matcher.group(7);
            int tempScore = 0 ;
            // Immediate words score 90, and both offset forms score 100 plus 10 for a trailing 后
            // or a leading 在. An offset therefore beats an immediate word found in the same
            // sentence.
            if (null!=date && !date.isEmpty() ) {
                tempScore+=90 ;
            }else if (null!=timeMatch2 && !timeMatch2.isEmpty() ){
                tempScore+=100 ;
                if (timeMatch2.endsWith("后")){
                    tempScore+=10 ;
                }
            }else if (null!=dateMatch && !dateMatch.isEmpty() ){
                tempScore+=100 ;
                if (dateMatch.startsWith("在")){
                    tempScore+=10 ;
                }
            }else{
                continue;
            }
            logDebug("ParseMoney_NOW:match:" + count + ": " + matcher.group(), true);
            final int groupCount = matcher.groupCount();
            for (int g = 0; g <= groupCount; g++) {
                logDebug("ParseMoney_NOW:group:" + g + ": " + matcher.group(g), false);
            }
            if (tempScore > matchedScore) {
                //现在,刚刚等即时表达
                if (null!=date && !date.isEmpty() ) {
                    Calendar dateCal = Calendar.getInstance();
                    timeText = phrase;
                    dateText = "";
                    // Words containing 刚 go 15 minutes back, words containing 现 go 1 minute back,
                    // and any other immediate word goes 15 minutes ahead.
                    if (date.contains("刚")) {
                        dateCal.add(Calendar.MINUTE, -15);
                    }else if(date.contains("现")) {
                        dateCal.add(Calendar.MINUTE, -1);
                    }else{
                        dateCal.add(Calendar.MINUTE, 15);
                    }

                    // Both flags set to 0 lead parse into the full date-and-time branch. The
                    // computed date and time fill every counter field.
                    counter.anchorIndex = 0 ;
                    counter.targetIndex = 0 ;
                    counter.total = dateCal.get(Calendar.YEAR);
                    counter.loaded = dateCal.get(Calendar.MONTH) + 1;
                    counter.failed = dateCal.get(Calendar.DAY_OF_MONTH);


                    counter.firstIndex = dateCal.get(Calendar.HOUR_OF_DAY);
                    counter.lastIndex = dateCal.get(Calendar.MINUTE);

                }else if (null!=dateMatch && !dateMatch.isEmpty() ){//在XXX分钟后/前
                    Calendar dateCal = Calendar.getInstance();
                    timeText = phrase;
                    dateText = "";
                    // Half units are converted to a fixed smaller unit: half a year is 6 months,
                    // half a month 15 days, half a week 84 hours, half a day 12 hours, half an
                    // hour 30 minutes. A half quarter is 450 seconds and a half minute 30 seconds.
                    if (dateMatch.contains("半")){
                        int hourcount = dateMatch.contains("前")?-1:1;
                        // The checks use contains, so their order matters: 年 comes before 月, 天/日
                        // before 小时, and 刻 before 分.
                        if (dateMatch.contains("年")) {
                            dateCal.add(Calendar.MONTH,6*hourcount);
                        }else if(dateMatch.contains("月")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,15*hourcount);
                        }else if(dateMatch.contains("周")) {
                            dateCal.add(Calendar.HOUR,84*hourcount);
                        }else if(dateMatch.contains("天") || dateMatch.contains("日")) {
                            dateCal.add(Calendar.HOUR,12*hourcount);
                        }else if(dateMatch.contains("小时") || dateMatch.contains("钟头")) {
                            dateCal.add(Calendar.MINUTE,30*hourcount);
                        }else if(dateMatch.contains("刻")) {
                            dateCal.add(Calendar.SECOND,450*hourcount);
                        }else if(dateMatch.contains("分")) {
                            dateCal.add(Calendar.SECOND,30*hourcount);
                        }else if(dateMatch.contains("秒")) {
                            // The half-second case adds one second whatever the direction.
                            dateCal.add(Calendar.SECOND,1);
                        }
                    }else{
                        // Group 4 holds the count. A phrase with 前 negates it, so "2小时前" subtracts
                        // two hours and "3天后" adds three days.
                        int hourcount = new Double(parseNumber(matcher.group(4)) ).intValue();
                        if (dateMatch.contains("前")) {
                            hourcount = 0 - hourcount ;
                        }
                        if (dateMatch.contains("年")) {
                            dateCal.add(Calendar.YEAR,hourcount);
                        }else if(dateMatch.contains("月")) {
                            dateCal.add(Calendar.MONTH,hourcount);
                        }else if(dateMatch.contains("周")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,7*hourcount);
                        }else if(dateMatch.contains("天") || dateMatch.contains("日")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,hourcount);
                        }else if(dateMatch.contains("小时") || dateMatch.contains("钟头")) {
                            dateCal.add(Calendar.HOUR,hourcount);
                        }else if(dateMatch.contains("刻")) {
                            dateCal.add(Calendar.MINUTE,hourcount*15);
                        }else if(dateMatch.contains("分")) {
                            dateCal.add(Calendar.MINUTE,hourcount);
                        }else if(dateMatch.contains("秒")) {
                            dateCal.add(Calendar.SECOND,hourcount);
                        }
                    }

                    counter.anchorIndex = 0 ;
                    counter.targetIndex = 0 ;
                    counter.total = dateCal.get(Calendar.YEAR);
                    counter.loaded = dateCal.get(Calendar.MONTH) + 1;
                    counter.failed = dateCal.get(Calendar.DAY_OF_MONTH);

                    counter.firstIndex = dateCal.get(Calendar.HOUR_OF_DAY);
                    counter.lastIndex = dateCal.get(Calendar.MINUTE);

                }else{//XX小时XX分后
                    Calendar dateCal = Calendar.getInstance();
                    timeText = phrase;
                    dateText = "";
                    if (timeMatch2.contains("半")){
                        if (timeMatch2.contains("年")) {
                            dateCal.add(Calendar.MONTH,6);
                        }else if(timeMatch2.contains("月")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,15);
                        }else if(timeMatch2.contains("周")) {
                            dateCal.add(Calendar.HOUR,84);
                        }else if(timeMatch2.contains("天") || timeMatch2.contains("日")) {
                            dateCal.add(Calendar.HOUR,12);
                        }else if(timeMatch2.contains("小时") || timeMatch2.contains("钟头")) {
                            dateCal.add(Calendar.MINUTE,30);
                        }else if(timeMatch2.contains("刻")) {
                            dateCal.add(Calendar.SECOND,450);
                        }else if(timeMatch2.contains("分")) {
                            dateCal.add(Calendar.SECOND,30);
                        }else if(timeMatch2.contains("秒")) {
                            dateCal.add(Calendar.SECOND,1);
                        }
                    }else{
                        // Bare durations use the count in group 8 and are always added forward; no
                        // 前 check applies here.
                        int hourcount = new Double(parseNumber(matcher.group(8)) ).intValue();
                        if (timeMatch2.contains("年")) {
                            dateCal.add(Calendar.YEAR,hourcount);
                        }else if(timeMatch2.contains("月")) {
                            dateCal.add(Calendar.MONTH,hourcount);
                        }else if(timeMatch2.contains("周")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,7*hourcount);
                        }else if(timeMatch2.contains("天") || timeMatch2.contains("日")) {
                            dateCal.add(Calendar.DAY_OF_MONTH,hourcount);
                        }else if(timeMatch2.contains("小时") || timeMatch2.contains("钟头")) {
                            dateCal.add(Calendar.HOUR,hourcount);
                        }else if(timeMatch2.contains("刻")) {
                            dateCal.add(Calendar.MINUTE,hourcount*15);
                        }else if(timeMatch2.contains("分")) {
                            dateCal.add(Calendar.MINUTE,hourcount);
                        }else if(timeMatch2.contains("秒")) {
                            dateCal.add(Calendar.SECOND,hourcount);
                        }
                    }
                    counter.anchorIndex = 0 ;
                    counter.targetIndex = 0 ;
                    counter.total = dateCal.get(Calendar.YEAR);
                    counter.loaded = dateCal.get(Calendar.MONTH) + 1;
                    counter.failed = dateCal.get(Calendar.DAY_OF_MONTH);

                    counter.firstIndex = dateCal.get(Calendar.HOUR_OF_DAY);
                    counter.lastIndex = dateCal.get(Calendar.MINUTE);

                }
                matchedScore  = tempScore ;
                timeMatch = phrase ;
            }
        }
        if (matchedScore > 0) {
            logDebug("ParseMoney_Now:解析账本NOW: " + timeText, true);
            logDebug(String.format("ParseMoney_NOW:result:得到时间值:%04d-%02d-%02d %02d:%02d ,   评估得分值: %d", counter.total, counter.loaded, counter.failed ,counter.firstIndex, counter.lastIndex, matchedScore), true);
            return timeMatch;
        }
        return null;
    }
    /**
     * Scans every date hit and sends it to one of three scorers according to which group matched.
     * The current best score is passed in, so a scorer writes the counter only when its candidate
     * beats it, and the counter ends up holding the winning date.
     */
    public static String matchDate(String originalMessage ,CounterState counter) {

        if (null == originalMessage || originalMessage.equals("")) {
            return null;
        }
        String dateMatch = null;
        int matchedScore = 0;
        Matcher matcher = datePattern.matcher(originalMessage);
        int count = 0 ;
        while (matcher.find()) {
            count += 1 ;
            String phrase = matcher.group();
            if (phrase != null && !phrase.isEmpty()) {
                boolean failed = false ;
                // A hit is rejected when the captured date group is nothing but its day or weekday
                // part, i.e. group 17 equals group 19, or group 2 equals group 14.
                if (matcher.group(17) != null){
                    if (null!=matcher.group(17) && matcher.group(17).equals(matcher.group(19))){
                        //日期组中只有一个
                        failed = true ;
                    }
                }else{
                    if (matcher.group(2) != null && null!=matcher.group(2) && matcher.group(2).equals(matcher.group(14))){
                        //日期组中只有一个
                        failed = true ;
                    }
                }
                if(failed){
                    continue;
                }
                String period = matcher.group(1) ;
                String date = matcher.group(2);
                String ldate = matcher.group(17);
                String rdate = matcher.group(23);

                int tempScore = 0 ;
                // Group 2 holds a calendar date such as 08月26日, group 17 a weekday form such as
                // 上周三, and group 23 a relative day such as 明天.
                if (date != null) {
                    //常用日期:08月26日
                    tempScore = scoreCalendarDate( matcher, matchedScore ,counter);
                } else if (ldate != null) {
                    //星期日期: 上周三, 下周五
                    tempScore = scoreWeekdayDate( matcher,matchedScore,counter);
                } else if (rdate != null) {
                    tempScore = scoreRelativeDay( matcher,matchedScore,counter);
                    //相对日期: 大前天，前天，昨天，今天，明天，后天，大后天
                }
                logDebug("ParseMoney_Date:match:" + count + ": " + matcher.group() , true);
                final int groupCount = matcher.groupCount();
                for (int g = 0; g <= groupCount; g++) {
                    logDebug("ParseMoney_Date:group:" + g + ": " + matcher.group(g), false);
                }
                count += 1;
                if (tempScore > matchedScore){
                    // dateText takes group 1, the period word attached to the date, not the whole
                    // phrase.
                    dateText = period ;
                    dateMatch = phrase ;
                    matchedScore = tempScore ;
                }
            }
        }

        if (matchedScore > 0) {
            logDebug("ParseMoney_Date:解析账本日期: " + dateText , true);
            logDebug(String.format("ParseMoney_Date:result:得到日期值:%04d-%02d-%02d ,   评估得分值: %d" ,counter.total , counter.loaded , counter.failed,matchedScore) , true);
            return dateMatch;
        }
        return null;
    }
    /**
     * Scores year, month and period phrases. An absent period part in group 13 gives day 1, 中
     * gives 15, 下 or 末 gives 28, and any other word gives 2. It sets hasMore so parse pins the
     * result to noon on that day.
     */
    public static int scoreYearMonthDay(Matcher matcher, int maxScore,CounterState counter) {
        final String phrase = matcher.group();
        int startScore = 0;
        if (phrase.startsWith("在")) {
            startScore = 4;
        } else if (phrase.endsWith("的")) {
            startScore = -3;
        }
        Calendar dateCal = Calendar.getInstance();
        int currentYear = dateCal.get(Calendar.YEAR);// 年
        int currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
        int year ;
        String yearKey = matcher.group(5);
        if (yearKey != null && !yearKey.isEmpty()) {
            // "前一" is tested before the bare "前", so 前一年 means last year and 前年 means two years
            // back.
            if (yearKey.startsWith("上") || yearKey.startsWith("前一") || yearKey.startsWith("昨") || yearKey.startsWith("去")) {
                //去年
                currentYear -= 1 ;
            }else if (yearKey.startsWith("前")) {
                //前年
                currentYear -= 2 ;
            } else if(yearKey.startsWith("后")) {
                //后年
                currentYear += 2 ;
            } else if (yearKey.startsWith("下") || yearKey.startsWith("明")) {
                //明年
                currentYear += 1 ;
            }
            year = -1;//相对年份
        }else{
            year = new Double(parseNumber(matcher.group(6)) ).intValue();
        }
        int month ;
        String monthKey = matcher.group(10);
        if (monthKey != null && !monthKey.isEmpty()) {
            // Moving the month goes through Calendar.add, so it rolls the year as well: last month
            // in January gives December of the previous year. That year replaces any year-key
            // adjustment made above.
            if (monthKey.startsWith("上") || monthKey.startsWith("前")) {
                //上个月
                dateCal.add(Calendar.MONTH ,-1);
                currentYear = dateCal.get(Calendar.YEAR) ;
                currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
            } else if (monthKey.startsWith("下") || monthKey.startsWith("次")) {
                //下个月
                dateCal.add(Calendar.MONTH ,1);
                currentYear = dateCal.get(Calendar.YEAR) ;
                currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
            }
            month = -1;//相对月份
        }else{
            month = new Double(parseNumber(matcher.group(11)) ).intValue();
        }
        String dayKey = matcher.group(13);
        int day ;
        if (dayKey == null) {
            day = 1;
        } else if (dayKey.contains("中")) {
            day = 15;
        } else if (dayKey.contains("下") || dayKey.contains("末")) {
            day = 28;
        }else {
            day = 2;
        }
        if (month > 12) {
            return -1;
        }
        // Rejects "年…旬" without a month, and rejects phrases that contain none of 年, 旬 or 月.
        if (phrase.contains("年") && phrase.contains("旬") && !phrase.contains("月")) {
            return -1;
        }else if ( (phrase.contains("年") || phrase.contains("旬") || phrase.contains("月")) == false) {
            return -1;
        }
        if (month < 0) {
            month = currentMonth ;
        }
        // Two-digit years: below 50 gets 2000 added, 50 to 99 gets 1900 added, so 23 becomes 2023
        // and 98 becomes 1998.
        if (year < 0) {
            year = currentYear;
        } else if (year < 50) {
            year += 2000;// 00-50
        } else if (year < 100) {
            year += 1900;// 50-99
        }



        int tempScore = startScore ;
        // The result is the start bonus plus 10, so 14 with 在, 7 with a trailing 的, and otherwise
        // 10.
        tempScore += 10 ;

        counter.total = year ;
        counter.loaded = month ;
        counter.failed = day ;
        counter.hasMore = true ;
        return tempScore ;
    }
    /**
     * Scores ordinary month-day dates. An explicit month scores 100 and a relative month 95, plus
     * 20 for a leading 在 or minus 3 for a trailing 的. The day must exist in the target month
     * before anything is written to the counter.
     */
    public static int scoreCalendarDate(Matcher matcher, int maxScore ,CounterState counter) {
        String phrase = matcher.group() ;
        int tempScore = 0 ;
        if (phrase.startsWith("在")) {
            //在
            tempScore = 20 ;
        }else if(phrase.endsWith("的")) {
            //XXX的
            tempScore -= 3 ;
        }
        Calendar dateCal= Calendar.getInstance();
        int currentYear = dateCal.get(Calendar.YEAR);// 年
        int currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
        int year ;
        String yearKey = matcher.group(5);
        if (yearKey != null && !yearKey.isEmpty()) {
            if (yearKey.startsWith("上") || yearKey.startsWith("前一") || yearKey.startsWith("昨") || yearKey.startsWith("去")) {
                //去年
                currentYear -= 1 ;
            }else if (yearKey.startsWith("前")) {
                //前年
                currentYear -= 2 ;
            } else if(yearKey.startsWith("后")) {
                //后年
                currentYear += 2 ;
            } else if (yearKey.startsWith("下") || yearKey.startsWith("明")) {
                //明年
                currentYear += 1 ;
            }
            year = -1 ;//相对年份
        }else{
            year = new Double(parseNumber(matcher.group(6))).intValue() ;
        }
        int month ;
        String monthKey = matcher.group(10);
        if (monthKey != null && !monthKey.isEmpty()) {
            if (monthKey.startsWith("上") || monthKey.startsWith("前")) {
                //上个月
                dateCal.add(Calendar.MONTH ,-1);
                currentYear = dateCal.get(Calendar.YEAR) ;
                currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
            } else if (monthKey.startsWith("下") || monthKey.startsWith("次")) {
                //下个月
                dateCal.add(Calendar.MONTH ,1);
                currentYear = dateCal.get(Calendar.YEAR) ;
                currentMonth = dateCal.get(Calendar.MONTH) + 1;// 月
            }
            month = -1 ;//相对月份
        }else{
            month = new Double(parseNumber(matcher.group(11))).intValue() ;
        }
        // Day from group 14. Values outside 1 to 31, including the -1 that marks a failed parse,
        // end scoring at once.
        int day = new Double(parseNumber(matcher.group(14))).intValue() ;
        if (day < 1 || day > 31) {
            return 0;
        }
        if (month < 0 ) {
            tempScore += 95 ;
        }else{
            tempScore += 100 ;
        }
        if (month < 0 ) {
            month = currentMonth ;
        }else{
            //切换到指定月份,用于校验当月天数
            dateCal.set(Calendar.DAY_OF_MONTH ,1);
            dateCal.set(Calendar.MONTH ,month-1);
        }


        if (year < 0) {
            year = currentYear;
        } else if (year < 50) {
            year += 2000;// 00-50
            dateCal.set(Calendar.YEAR ,year);
        } else if (year < 100) {
            year += 1900;// 50-99
            dateCal.set(Calendar.YEAR ,year);
        }else {
            dateCal.set(Calendar.YEAR ,year);
        }

        if (month > 12 || month < 1) {
            return 0;
        }else if(year < 0) {
            return 0;
        }
        // Month length check against the target year, so 2月30日 is rejected, and 2月29日 is accepted
        // only in a leap year.
        final int maxDays = dateCal.getActualMaximum(Calendar.DATE) ;
        if (maxDays < day) {
            return 0 ;
        }
        if (tempScore <= maxScore) {
            return 0;
        }

        counter.total = year ;
        counter.loaded = month ;
        counter.failed = day ;
        // anchorIndex 1 marks a firm date, which stops the relative and full-date matchers.
        // selectedIndex -1 drops any morning or evening hint.
        counter.anchorIndex = 1 ;
        counter.selectedIndex = -1 ;
        return tempScore;
    }
    /**
     * Scores weekday dates. A week prefix alone (group 18) scores 93 and uses weekday number 1,
     * and an explicit weekday (group 22) scores 100. WeekDateUtils is asked for this, last or next
     * week according to the prefix.
     */
    public static int scoreWeekdayDate(Matcher matcher, int maxScore ,CounterState counter) {
        final String phrase = matcher.group();
        int startScore = 0;
        if (phrase.startsWith("在")) {
            startScore = 20;
        } else if (phrase.endsWith("的")) {
            startScore = -3;
        }
        String dayKey = matcher.group(18);
        String weekKey = matcher.group(22);
        int weeks ;
        int match ;
        if (dayKey == null && weekKey == null) {
            return 0;
        } else if (dayKey != null && weekKey == null) {
            startScore += 93;
            match = 1;//星期的时间锚点标志
        } else {
            startScore += 100;
            match = 0;
        }
        if (match == 0) {
            // 日 and 天 are replaced by "7" before the number parse, so 周日 becomes weekday 7. The
            // result must lie in 1 to 7.
            weeks = new Double(parseNumber(weekKey.replaceAll("[日天]", "7")) ).intValue();
            if (weeks > 7 || weeks < 1) {
                return 0;
            }
        } else {
            weeks = 1;
        }

        if (startScore <= maxScore) {
            return 0;
        }

        Date temp ;
        if (dayKey == null ) {
            temp = WeekDateUtils.getThisWeekDay(weeks);
        } else if (dayKey.contains("上") || dayKey.contains("前")) {
            temp = WeekDateUtils.getLastWeekDay(weeks);
        } else if (dayKey.contains("下") || dayKey.contains("次")) {
            temp = WeekDateUtils.getNextWeekDay(weeks);
        } else {
            temp = WeekDateUtils.getThisWeekDay(weeks);
        }
        if (null==temp) {
            return 0;
        }

        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(temp);


        counter.total = dateCal.get(Calendar.YEAR);
        counter.loaded = dateCal.get(Calendar.MONTH) + 1;
        counter.failed = dateCal.get(Calendar.DAY_OF_MONTH);
        counter.selectedIndex = -1 ;
        // A prefix-only match sets anchorIndex 0: parse still counts it as a date, but
        // stripParsedParts keeps trying the relative and full-date matchers.
        if (match == 1) {//星期的时间锚点标志
            counter.anchorIndex = 0 ;//日期锚点
        }else{
            counter.anchorIndex = 1 ;//日期锚点
        }

        return startScore;
    }
    /**
     * Scores relative days such as 昨天 or 后天 at 100, plus or minus the 在 and 的 bonuses. It shifts
     * today by the day difference and sets a firm date anchor.
     */
    public static int scoreRelativeDay(Matcher matcher, int maxScore ,CounterState counter) {
        final String phrase = matcher.group();
        int startScore = 0;
        if (phrase.startsWith("在")) {
            startScore = 20;
        } else if (phrase.endsWith("的")) {
            startScore = -3;
        }
        startScore += 100 ;
        if (startScore <= maxScore) {
            return 0;
        }
        // The caller only dispatches here when group 23 is non-null, so isEmpty is safe to call.
        String modify = matcher.group(23) ;
        int diff ;
        if (modify.isEmpty()) {
            return 0 ;
        }else if(modify.contains("外") || modify.contains("大后")) {
            diff = 3 ;
        }else if(modify.contains("大前")) {
            diff = -3 ;
        }else if(modify.contains("昨") || modify.contains("上")) {
            diff = -1 ;
        }else if(modify.contains("今") || modify.contains("当") || modify.contains("本")) {
            diff = 0 ;
        }else if(modify.contains("前")) {
            diff = -2 ;
        }else if(modify.contains("明") || modify.contains("下")) {
            diff = 1 ;
        }else if(modify.contains("后")) {
            diff = 2 ;
        }else{
            return 0 ;
        }
        //处理细节时间
        if (modify.contains("早") || modify.contains("晨")) {
            counter.selectedIndex = 0 ;
        }else if (modify.contains("晚") || modify.contains("夜")) {
            counter.selectedIndex = 2 ;
        }else{
            counter.selectedIndex = -1 ;
        }
        Calendar dateCal = Calendar.getInstance();
        if ( diff!=0) {
            // Calendar.add carries across month and year ends, so tomorrow on 31 December lands on
            // 1 January.
            dateCal.add(Calendar.DATE,diff);
        }
        counter.total = dateCal.get(Calendar.YEAR);
        counter.loaded = dateCal.get(Calendar.MONTH) + 1;
        counter.failed = dateCal.get(Calendar.DAY_OF_MONTH);
        counter.anchorIndex = 1 ;//日期锚点
        return startScore ;
    }


    /**
     * Every message uses the same fixed tag. force true logs regardless of debugEnabled.
     */
    public static void logDebug(String message, boolean force) {
        if (force) {
            Log.i("----------", message);
        } else if (debugEnabled) {
            Log.i("----------", message);
        }
    }
    //****************************************************************重构解析****************************************************************
    public static void applyResult(CounterState counter , Calendar calendar) {
        // refreshing is set only by applyClockTime for hour 24 and for late-night hours, and moves
        // the date one day forward.
        if (counter.refreshing) {
            calendar.add(Calendar.DATE ,1);
        }
        reminderTime = calendar.getTime() ;
    }
    /**
     * Returns false without scheduling when no time is given. The alarm label gets a fixed prefix
     * and has punctuation removed, matching the cleanup done in parse.
     */
    public static boolean setReminderAlarm(String matchedMessage, Date time){
        if (null==time){
            return  false ;
        }
        String demo = null;
        if (null==matchedMessage || TextUtils.isEmpty(matchedMessage)){
            demo = "小语提醒:闹铃设置" ;
        }else{
            demo = "小语提醒:"+matchedMessage ;
        }
        demo = demo.replaceAll("[,，。]", "");
        Context context =  AsrEngine.getInstance().getCtx();
        return ReminderScheduler.addAlarm(context,demo,time);
    }
    //****************************************************************闹钟系统****************************************************************
    public static long addReminderEvent(String matchedMessage ,String nickname ,Date time){
        // Returns -1 for a missing time before the engine context is touched.
        if (null==time){
            return  -1l ;
        }
        if (null==matchedMessage || TextUtils.isEmpty(matchedMessage)){
            matchedMessage = "未设定业务";
        }
        Context context =  AsrEngine.getInstance().getCtx();
        Calendar beginTime = Calendar.getInstance();
        // The description records when the event was created: beginTime still holds the current
        // time here and only becomes the reminder time below.
        final String description = "待办事务:" + matchedMessage + "\n设置时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(beginTime.getTime());
        String title ;
        if (TextUtils.isEmpty(nickname)){
            title = "小语提醒:"+matchedMessage;
            // Titles longer than 24 characters are cut to their first 20 plus "...", giving 23. A
            // title built from a nickname is not shortened.
            if (title.length() > 24){
                title = title.substring(0 , 20) + "...";
            }
        }else{
            title = "小语提醒:"+nickname ;
        }
        beginTime.setTime(time);
        long startMillis = beginTime.getTime().getTime();
        // Each event is given a fixed length of 60 minutes after its start.
        beginTime.add(Calendar.MINUTE,60);
        long endMillis = beginTime.getTime().getTime();
        return ReminderScheduler.addEvent(context, title, description, startMillis, endMillis);
    }
    public static  long cancelReminder(long startMillis){
        // Values below 1 return 0 without calling the scheduler.
        if (startMillis<1){
            return 0 ;
        }
        Context context =  AsrEngine.getInstance().getCtx();
        return ReminderScheduler.deleteEvent(context, startMillis);
    }
    public static long updateReminderEvent(long startMillis ,String matchedMessage ,String nickname ,Date time) {
        // The id check comes before the time check, so an invalid id returns 0 even when the time
        // is also missing, and a missing time returns -1.
        if (startMillis < 1) {
            return 0;
        }
        if (null == time) {
            return -1l;
        }
        if (null == matchedMessage || TextUtils.isEmpty(matchedMessage)) {
            matchedMessage = "未设定业务";
        }
        Context context = AsrEngine.getInstance().getCtx();
        Calendar beginTime = Calendar.getInstance();
        final String description = "待办事务:" + matchedMessage + "\n设置时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(beginTime.getTime());
        String title;
        if (TextUtils.isEmpty(nickname)) {
            title = "小语提醒:" + matchedMessage;
            if (title.length() > 24) {
                title = title.substring(0, 20) + "...";
            }
        } else {
            title = "小语提醒:" + nickname;
        }
        beginTime.setTime(time);
        long startTime = beginTime.getTime().getTime();
        beginTime.add(Calendar.MINUTE, 60);
        long endTime = beginTime.getTime().getTime();
        // Same title, description and 60-minute span as addReminderEvent, sent as an update to the
        // existing event.
        return ReminderScheduler.updateEvent(context, startMillis, title, description, startTime, endTime);
    }
    //****************************************************************闹钟系统****************************************************************


//****************************************************************解析精简****************************************************************

    public static String stripParsedParts(final String message ,CounterState counter) {
        // The matchers run in a fixed order, and each winning phrase is removed before the next
        // one looks, so no two matchers read the same words. For example, "明天下午3点开会" loses 明天 and
        // then 下午3点, leaving "开会".
        String strippedMessage = message;

        final String dateMatch = matchDate(strippedMessage ,counter);
        if (dateMatch != null) {
            strippedMessage = strippedMessage.replaceAll(dateMatch, "");
        }
        final String timeOfDayMatch = matchTimeOfDay(strippedMessage ,counter);
        if (timeOfDayMatch != null) {
            strippedMessage = strippedMessage.replaceAll(timeOfDayMatch, "");
        }
        // anchorIndex 1 means a firm date and targetIndex 1 means a clock time. If either is
        // present, the relative and full-date matchers are skipped.
        if(counter.anchorIndex < 1 && counter.targetIndex < 1) {
            //日期和时间都未确定时,尝试相对时间
            final String relativeToNowMatch = matchRelativeNow(strippedMessage ,counter);
            if (relativeToNowMatch != null) {
                strippedMessage = strippedMessage.replaceAll(relativeToNowMatch, "");
            }
        }
        // Checked again because matchRelativeNow only sets both flags to 0, which still allows the
        // year/month/period matcher to run.
        if(counter.anchorIndex < 1 && counter.targetIndex < 1) {
            //仍未确定时,尝试年月旬日期
            final String fullDateMatch = matchFullDate(strippedMessage ,counter);
            if (fullDateMatch != null) {
                strippedMessage = strippedMessage.replaceAll(fullDateMatch, "");
            }
        }

        return strippedMessage;
    }

    //****************************************************************解析重置****************************************************************

    public static void resetState() {
        // Clears only the per-parse results; numberParser and debugEnabled persist across calls.
        sanitizedInput = null;
        normalizedInput = null;
        reminderText = null;
        dateText = null;
        timeText = null;
        matchedSegment = null;
        reminderTime = null;
        matchedSummary = null;
        parseType = 0 ;
    }
//****************************************************************解析重置****************************************************************

}
