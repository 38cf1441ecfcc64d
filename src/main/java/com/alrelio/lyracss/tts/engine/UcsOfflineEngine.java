/*
 * Wraps an offline speech synthesizer SDK to read text aloud, in particular to turn a list of
 * report items into spoken sentences. initEngine creates and configures a main synthesizer, and
 * its listener drives a shared string queue. The play methods choose a mode, fill the queue and
 * start the first sentence, and each end-of-playback event polls the next one unless stop() marked
 * that sentence as interrupted. A separate pool of three synthesizers, built by InitTTSPool, is
 * used round-robin by play2Pool. Calls must follow initEngine, and every play method returns early
 * while the main player is null, which includes the case where the application's isGplayCn check
 * is true.
 */
package com.alrelio.lyracss.tts.engine;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import app.bean.ReportItem;
import app.bean.AccountItem;
import app.bean.SummaryItem;
import app.category.TransactionType;
import app.util.DateFormatter;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.math.convertor.Num2Voice;
import com.unisound.client.SpeechSynthesizer;
import com.unisound.client.SpeechSynthesizerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Keeps all state in public fields of a lazily created shared instance; callers and the
 * synthesizer listener both read and write the queue, the mode and the flags.
 */
public class UcsOfflineEngine {

    //appKey 和 secret 为在云知声开发者平台申请到的 appKey和secret
    public final static String appKey = "_appKey_";
    public final static String secret = "_secret_";
    /**
     * True from construction until initEngine succeeds, and again after release(), so release()
     * does nothing while no player has been set up.
     */
    public boolean released = false;

    //合成SDK入口类
    public SpeechSynthesizer mTTSPlayer;
    public OfflineResource offlineResource;
    public ITtshHandler mHandler;

    /**
     * Only the listener sets this, when the init-complete event arrives; initCheck reads it to
     * decide whether to wait.
     */
    public boolean initialized = false;

    //合成语句队列
    public List<SpeechItem> speechList =new ArrayList<SpeechItem>();

    /**
     * Pairs a text with a mode for speechList; only updateSpeech reads these entries.
     */
    public class SpeechItem{
        public String content;
        public PLAY_MODE playMode;
        public SpeechItem(String content,PLAY_MODE playMode){
            this.content=content;
            this.playMode=playMode;
        }
    }

    public static UcsOfflineEngine _engine;
    /**
     * Records which play method last filled speechQueue; stop() and the play methods compare it to
     * decide whether the queue must be cleared.
     */
    public PLAY_MODE _mode = PLAY_MODE.SPARE;

    public static void platformAdjust(int param0) {
    }

    /**
     * Both overloads create the one shared instance on the first call and return that same object
     * afterwards.
     */
    public static UcsOfflineEngine getInstance() {
        if (_engine == null) _engine = new UcsOfflineEngine();
        return _engine;
    }

    public static UcsOfflineEngine getInstance(Context ctx) {
        if (_engine == null) _engine = new UcsOfflineEngine();
        return _engine;
    }

    /**
     * released starts true so that release() does nothing until initEngine has created the player.
     */
    public UcsOfflineEngine() {
        released=true;
        initialized=false;
    }

    /**
     * If initialization has not finished, sleeps three times for 100 ms, about 300 ms in all,
     * without rechecking the flag between sleeps, and then returns whether or not the init event
     * arrived.
     */
    private void initCheck() {
        if (!initialized) {
            //合成未初始化完毕时稍作等待
            for(int pc=0;pc<3;pc++)
            {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {

                }
            }

        }

    }
    public Context _ctx= null;

    /**
     * Delegates to KeyboardSound and swallows any exception, so a missing sound never reaches the
     * caller.
     */
    public void playSound(String soundFileName) {
        try {
            KeyboardSound ks = KeyboardSound.getInstance(BaseApplication.instance);
            if (ks == null) return;
            ks.play(soundFileName);
        } catch (Exception ex) {
        }
    }

    public void ShowMsg(String title,String msg ,Boolean closePlatform) {
    }

    private void makeDir(String path) {
        File f = new File(path);
        if (!f.exists()) f.mkdirs();
    }

    /**
     * When update is false, an existing output file is kept as it is; otherwise the asset is
     * copied over it in 1024-byte chunks.
     */
    private void copyFromAssetsToSdcard(Context ctx,boolean update, String assetsFileName, String outFilePath) {

        File f=new File(outFilePath);
        if(!update){
            if(f.exists())return;
        }
        AssetManager asm = ctx.getAssets();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        // 从程序内部的assets目录中读取 我们的模型数据文件
        try {
            inputStream = asm.open(assetsFileName);
            fileOutputStream = new FileOutputStream(outFilePath);
            byte[] buffer = new byte[1024];
            int n = 0;
            while ((n = inputStream.read(buffer, 0, 1024)) != -1) {
                fileOutputStream.write(buffer, 0, n);
            }
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing one does not prevent
            // closing the other.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public DateFormatter _dtu=DateFormatter.getInstance();

    /**
     * Builds the spoken report: a header and footer from the first SummaryItem, then one sentence
     * per AccountItem, packed into chunks shorter than 750 characters so that each chunk can be
     * passed to playText on its own. With no items, header and footer stay empty and the result is
     * a single empty string.
     */
    private List<String> createVoiceQueue(List<ReportItem> reportel)
    {
        List<String> msgls = new LinkedList<>();

        SummaryItem sumitem=null;
        Date curTime = new Date();
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy年");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM月");
        SimpleDateFormat sdf3 = new SimpleDateFormat("MM月dd日");

        String MonCap="";
        String SumCap="";
        String beginMsg = "";
        String endMsg = "";

        // Only the first SummaryItem is used; the break after it ignores any later summaries.
        for(ReportItem it:reportel)
        {
            if (it instanceof SummaryItem == false) continue;
            sumitem = (SummaryItem)it;
            Date Month=sumitem.getTime();
            // An enabled summary is read as a monthly report, shown as the month alone when it
            // falls in the current year and as year plus month otherwise; a disabled summary is
            // read as a yearly report.
            if (sumitem.isEnabled())
            {
                if (Month.getYear() == curTime.getYear())
                {
                    MonCap = sdf2.format(Month);
                }
                else
                {
                    MonCap = sdf1.format(Month);
                }
                SumCap = "当月";
            }
            else
            {
                MonCap = sdf0.format(Month);
                SumCap = "当年";
            }

            // Each amount goes to Num2Voice as its Float string, which yields the spoken form.
            String msgcost = "支出总计：" + Num2Voice.convert(Float.toString(sumitem.getExpense())) + ",";
            String msgearn = "收入总计：" + Num2Voice.convert(Float.toString(sumitem.getIncome())) + ",";
            beginMsg = MonCap+ "账目，小语播报。";
            endMsg = SumCap+ msgcost + msgearn + "播报结束，感谢您的收听，。";
            break;
        }

        String msg = beginMsg;
        String msgn = "";
        Date Month;

        int pos = 0;
        // pos counts only AccountItems, so the sentence numbering starts at 1 even when summaries
        // come before them.
        for (ReportItem account:reportel) {
            if (account instanceof AccountItem == false) continue;
            AccountItem acitem = (AccountItem)account;
            pos++;
            msgn = "第" + pos + "笔，";
            Month = acitem.getDate();
            //提取日期
            msgn += sdf3.format(Month);
            //提取时间
            msgn+=_dtu.formatPeriod(Month);
            msgn+="，";

            //提取标签
            String tag = acitem.getTag();
            // A null or empty tag is left out together with its separator.
            if (tag != null && tag.isEmpty() == false)
            {
                msgn = msgn + tag;
                msgn = msgn+ "，";
            }

            // The absolute value is spoken and the sign is carried by the income or expense word
            // instead; an item of any other TransactionType gets its date and tag but no amount.
            String numVoiceMon = Num2Voice.convert(Float.toString(Math.abs(acitem.getMoney())));
            if (acitem.getAccount() == TransactionType.EARNING)
            {
                //收入笔
                msgn += "收入";
                msgn+=numVoiceMon;
                msgn += "，。";
            }
            else if (acitem.getAccount() == TransactionType.COST)
            {
                //支出笔
                msgn += "支出";
                msgn+=numVoiceMon;
                msgn += "，。";
            }

            // Appends while the combined length stays under 750; otherwise the current chunk is
            // closed and this sentence starts the next one. For example, a 700-character chunk
            // plus a 60-character sentence gives 760, so the 700 characters are stored and the new
            // chunk begins with the 60.
            if (msg.length() + msgn.length() < 750) msg += msgn;
            else
            {
                msgls.add(msg);
                msg = msgn;
            }
        }

        // The footer is attached only to the last chunk, so the totals are read at the very end.
        msgls.add(msg + endMsg);

        return msgls;

    }

    /**
     * A single chunk goes through play(), which replaces whatever is playing; several chunks go to
     * the list version of playMulti, which queues them one behind another.
     */
    public void play2Multi(List<ReportItem> reportel)
    {
        List<String> msgls = createVoiceQueue(reportel);
        if(msgls==null || msgls.isEmpty())return;
        if(msgls.size()==1){
            play(msgls.get(0));
            return;
        }
        if(mTTSPlayer==null)return;//未初始化
        initCheck();
        playMulti(msgls);
    }

    /**
     * Clears the queue and plays the first chunk at once; the others wait in speechQueue for end
     * events. Unlike the string version, it does not call stop() first.
     */
    private void playMulti(List<String> msgls) {
        synchronized (this) {
            _mode = PLAY_MODE.MULTI;
            speechQueue.clear();
            // The trailing punctuation adds a pause after each chunk.
            for (String msg : msgls) speechQueue.offer(msg + "，。");
            String nwords = speechQueue.poll();
            if (nwords != null) mTTSPlayer.playText(nwords);
        }
    }

    /**
     * Queues the message three times in MULTI mode; a null message is ignored.
     */
    public void play2Multi(String msg) {
        if(mTTSPlayer==null)return;//未初始化
        if(msg==null)return;
        initCheck();
        playMulti(msg);
    }

    /**
     * Uses the pool instead of the main player, so its output neither touches speechQueue nor
     * reaches the main listener.
     */
    public void play2Pool(String msg) {
        if(BaseApplication.instance.isGplayCn()){
            mTTSPlayer=null;
            return;
        }
        _runDT=System.currentTimeMillis();
        try {
            Thread.sleep(130);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The shared index advances before it is used, so successive calls rotate through the
        // three pool entries: an index of 4 becomes 5, and 5 % 3 = 2 selects the third
        // synthesizer. Nothing plays if the pool holds fewer entries than the selected slot.
        _TTSIndex++;
        int ttsidx=_TTSIndex%3;
        if(TTSList.size()>ttsidx)TTSList.get(ttsidx).playText(msg);
    }

    /**
     * Plays in SINGLE mode, which drops any queued sentences.
     */
    public void play(String msg) {
        if(mTTSPlayer==null)return;//未初始化

        initCheck();

        playImmediately(msg);
    }
    /**
     * Appends to the queue in QUEUED mode so that messages play one after another.
     */
    public void play2Queue(String msg) {
        if(mTTSPlayer==null)return;//未初始化

        initCheck();
        playQueued(msg);
    }
    /**
     * 初始化模块
     * 带参数的初始化方法。
     */

    public void InitTTSPool(Context ctx, int option2002, int option2001, int option2003) {
        // Builds the pool only while it is empty, so repeated calls keep the first options. It
        // reads model file names from offlineResource, which initEngine sets, so initEngine must
        // run first. Each of the three synthesizers gets the same options as the main player and
        // an init name from pool_1 to pool_3.
        if(BaseApplication.instance.isGplayCn()){
            mTTSPlayer=null;
            return;
        }
        if (TTSList.size() == 0) {
            TTSList.add(new SpeechSynthesizer(ctx, appKey, secret));
            TTSList.add(new SpeechSynthesizer(ctx, appKey, secret));
            TTSList.add(new SpeechSynthesizer(ctx, appKey, secret));
            int pc=0;
            for (SpeechSynthesizer tts : TTSList) {
                pc++;
                tts.setOption(2020, 1);
                tts.setOption(2002, option2002);
                tts.setOption(2001, option2001);
                tts.setOption(2003, option2003);
                tts.setOption(2013, 5);
                //发音人模型文件名
                tts.setOption(2030, offlineResource.getModelFilename());
                //后端声音合成效果模型文件名
                tts.setOption(2031, offlineResource.getBackFilename());
                tts.init("pool_"+pc);

            }
        }
    }

    //初始化合成引擎
    public Boolean initEngine(Context ctx, final int option2002, final int option2001, final int option2003,final ITtshHandler ittsh) {
        // KeyboardSound is prepared even when speech is disabled, so playSound works in either
        // case.
        KeyboardSound.getInstance(ctx);

        // Returning true with a null player turns every later play call into a silent no-op.
        if(BaseApplication.instance.isGplayCn()){
            mTTSPlayer=null;
            return true;
        }

        this._ctx = ctx;
        this.mHandler = ittsh;

        // If loading the offline resources fails, the method stops before any player exists and
        // returns false.
        try {
            offlineResource=new OfflineResource(ctx);
        } catch (Exception e) {
            //文件初始化出错
            Log.e("file_init", "error msg : " + e.getMessage());
            e.printStackTrace();
            return false;
        }
        try {
            // An existing player is reused: only the handler and context are replaced, and the
            // method still returns true.
            if (this.mTTSPlayer == null) {

                this.mTTSPlayer = new SpeechSynthesizer(ctx,offlineResource.getModelFilename() , "");

                // 通过 SpeechSynthesizerListener 获得合成状态反馈
                this.mTTSPlayer.setTTSListener(new SpeechSynthesizerListener() {
                    @Override
                    public void onEvent(int type) {
                        switch (type) {
                            case 2101:
                                //初始化完成
                                initialized = true;
                                break;
                            case 2102:
                                //开始播报
                                synchronized (this) {
                                    _speaking = true;
                                }
                                break;
                            case 2103:
                            case 2104:
                            case 2105:
                            case 2106:
                            case 2108:
                            case 2109:
                                break;
                            // The queue advances only after a sentence that ended on its own.
                            // stop() sets _stopped to false while speaking, so the end event of an
                            // interrupted sentence just resets the flag instead of polling the
                            // next entry.
                            case 2107:
                                //播报结束，未被中途停止时播放队列中的下一句
                                synchronized (this) {
                                    _speaking = false;
                                    if (!_stopped) {
                                        _stopped = true;
                                    }
                                    else {
                                        _stopped = true;
                                        String sss = speechQueue.poll();
                                        if (sss != null)
                                            mTTSPlayer.playText(sss);
                                    }
                                }
                                break;
                            case 2111:
                            case 2112:
                            default: {
                                synchronized (this) {
                                    _speaking = false;
                                }
                                break;
                            }
                        }
                        // The end event is passed on only once the queue is empty, so the handler
                        // sees one end per queued sequence rather than one per sentence; every
                        // other event type is forwarded directly.
                        if (mHandler != null) {

                            if(type==2107){
                                if(speechQueue.size()==0)mHandler.onEvent(type);
                            }else if(type==2106){
                                mHandler.onEvent(type);
                            }else {
                                mHandler.onEvent(type);
                            }
                        }
                    }

                    // Clears the speaking flag so that the next queued call starts playback itself
                    // instead of waiting for an end event.
                    @Override
                    public void onError(int errCode, String errStr) {
                        _speaking = false;
                        Log.e("ing", "TTS onError __ type : " + errCode + " errorMsg : " + errStr);
                        if (mHandler != null) {
                            mHandler.onError(errCode,errStr);}
                    }
                });

                this.mTTSPlayer.setOption(2020, 1);
                this.mTTSPlayer.setOption(2002, option2002);
                this.mTTSPlayer.setOption(2001, option2001);
                this.mTTSPlayer.setOption(2003, option2003);
                this.mTTSPlayer.setOption(2013, 5);
                //发音人模型文件名
                this.mTTSPlayer.setOption(2030, offlineResource.getModelFilename());
                //后端声音合成效果模型文件名
                this.mTTSPlayer.setOption(2031, offlineResource.getBackFilename());

                // Completion arrives asynchronously through the init event, which sets
                // initialized.
                this.mTTSPlayer.init("main");
            }
            // Set even when the player already existed.
            this.released=false;

            return true;
        } catch (Exception e) {
            this.mTTSPlayer = null;
            Log.e("file_init", "error msg : " + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Stops and releases the main player and drops it, so a later initEngine creates a new one;
     * the pool synthesizers are left untouched.
     */
    public void release() {
        if(BaseApplication.instance.isGplayCn())return;
        if (released) return;
        if (mTTSPlayer != null) {
            mTTSPlayer.stop();
            mTTSPlayer.release(2401, null);
            mTTSPlayer.resume();
            mTTSPlayer = null;
        }

        initialized = false;
        released=true;
    }

    /**
     * Replaces the handler only when a main player exists, and reports whether it did.
     */
    public Boolean resetHandler(ITtshHandler ittsh) {
        Boolean rlt = _engine != null && mTTSPlayer != null;
        if (rlt) mHandler=ittsh;
        return rlt;
    }

    /**
     * Applies the three options to the main player and, once the pool holds three synthesizers,
     * only to the pool entry at the current index; the other two pool entries keep their earlier
     * values.
     */
    public Boolean setOption(int option2002, int option2001, int option2003) {
        if (mTTSPlayer == null) return false;
        mTTSPlayer.setOption(2002, option2002);
        mTTSPlayer.setOption(2001, option2001);
        mTTSPlayer.setOption(2003, option2003);

        int tidx=_TTSIndex%3;

        if (TTSList.size()>2) {
            SpeechSynthesizer tts = TTSList.get(tidx);
            tts.setOption(2002, option2002);
            tts.setOption(2001, option2001);
            tts.setOption(2003, option2003);
        }
        return true;
    }
    /**
     * Marks an in-progress sentence as interrupted so that its end event does not start the next
     * queued one.
     */
    public void stop() {
        if (mTTSPlayer == null) return;
        if(_speaking)_stopped=false;
        mTTSPlayer.stop();
        // In SINGLE or SPARE mode the queue is left as it is.
        if (_mode == PLAY_MODE.QUEUED || _mode == PLAY_MODE.MULTI) {
            synchronized (this) {
                speechQueue.clear();
            }
        }
        // Also stops the pool synthesizer at the current index, the one play2Pool used last.
        if (TTSList.size()>2) {
            int tidx = _TTSIndex % 3;
            SpeechSynthesizer tts = TTSList.get(tidx);
            tts.stop();
        }
    }

    /**
     * Shared between the play methods, stop() and the listener's end-event handling.
     */
    public Queue<String> speechQueue = new LinkedList<String>();
    public boolean _speaking = false;//检查正在播报
    /**
     * Stays true during normal playback; it is false only between a stop() during speech and the
     * end event that follows.
     */
    public boolean _stopped=true;//正在停止
    public long _runDT=0;
    public int _TTSIndex=0;//轮流使用合成池的序号
    public List<SpeechSynthesizer> TTSList =new ArrayList<SpeechSynthesizer>();

    private void play2PoolAsync(String word) {

    }
    /**
     * Switching into SINGLE mode drops any queued sentences, so nothing resumes after this text
     * ends.
     */
    private void playImmediately(String word) {

        synchronized (this) {

            if(_mode != PLAY_MODE.SINGLE) speechQueue.clear();
            _mode = PLAY_MODE.SINGLE;

            mTTSPlayer.playText(word);

        }
    }

    /**
     * Only a change of mode calls stop(); within MULTI mode, the three new copies simply replace
     * whatever was still queued.
     */
    private void playMulti(String msg) {

        synchronized (this) {
            boolean switched = this._mode != PLAY_MODE.MULTI;
            if (switched) stop();
            this._mode = PLAY_MODE.MULTI;

            speechQueue.clear();
            // The same message is queued three times. Playback starts here when idle or when the
            // mode was just switched. Otherwise the end event of the current sentence picks it up.
            speechQueue.offer("小爱播报第一次：" + msg);
            speechQueue.offer("小爱播报第二次：" + msg);
            speechQueue.offer("小爱播报第三次：" + msg);
            if (!_speaking || switched) {
                String nwords = speechQueue.poll();//取第一个元素，若队列为空，返回null
                if (nwords != null) {
                    mTTSPlayer.playText(nwords);
                }
            }
        }
    }
    /**
     * Leaving another mode stops playback and empties the queue; within QUEUED mode, new text is
     * appended and waits for the end events of earlier sentences.
     */
    private void playQueued(String word) {
        synchronized (this) {
            boolean switched = _mode != PLAY_MODE.QUEUED;
            if (switched) {
                stop();
                speechQueue.clear();
            }
            _mode = PLAY_MODE.QUEUED;

            speechQueue.offer(word);
            if (!_speaking || switched) {
                String nwords = speechQueue.poll();
                if (nwords != null) {
                    mTTSPlayer.playText(nwords);
                }
            }
        }
    }

    /**
     * Takes the last entry of speechList, so the most recently added item is spoken first, and
     * does nothing while the main player is speaking.
     */
    private void updateSpeech() {
        if (_speaking == false) {
            if (speechList.size() > 0) {//用了list，其实就不是堵塞队列了
                mTTSPlayer.playText(speechList.remove(speechList.size() - 1).content);
            }
        }

    }

    /**
     * SPARE is the starting mode, in effect until a play method runs.
     */
    public enum PLAY_MODE {
        SPARE, QUEUED, MULTI, SINGLE
    }

}
