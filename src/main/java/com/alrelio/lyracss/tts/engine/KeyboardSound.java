/*
 * Plays short prerecorded clips for calculator keys and a few extra cues through one Android
 * SoundPool. getInstance creates a single shared instance on the first call that passes a non-null
 * Context. The constructor builds the pool and then queues every clip, storing the sound ID the
 * pool returns under the key's label or a fixed string. play looks a label up in that map and
 * starts the matching clip, ignoring labels it does not know. SoundPool loads clips
 * asynchronously, so a play issued right after creation may stay silent until loading finishes.
 */
package com.alrelio.lyracss.tts.engine;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import calc.engine.Calculator;

import com.alrelio.lyracss.asr.engine.R;

import java.util.HashMap;
import java.util.Map;

public final class KeyboardSound {
    public final static String LOGTAG = "/tts/" + "keyboard_soundpool";

    /**
     * Shared instance, assigned only by getInstance; building a KeyboardSound with the constructor
     * directly makes a separate pool that is not stored here.
     */
    public static KeyboardSound _instance = null;
    public Context _ctx = null;
    public SoundPool soundpool = null;
    /**
     * Maps a key label to the sound ID from SoundPool.load, and play passes that same ID back to
     * the pool; if two keys report the same label, the later put replaces the earlier ID.
     */
    public Map<String, Integer> soundmap = new HashMap<>();
    public KeyboardSound(Context ctx) {
        _ctx = ctx;
        KeyboardSound.this.init();
    }

    /**
     * Returns null when no instance exists yet and ctx is null; once an instance exists, any later
     * ctx is ignored, so the first Context is the one used to load resources.
     */
    public static KeyboardSound getInstance(Context ctx){
        if(_instance == null){
            if(ctx == null)
                return null;
            _instance = new KeyboardSound(ctx);
            return _instance;
        }
        return _instance;
    }

    private void init(){
        // The comparison is strictly greater than, so API 22 and above use the builder while API
        // 21 itself falls to the legacy constructor; for example SDK_INT 21 takes the else branch.
        if(Build.VERSION.SDK_INT> Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();

            builder.setMaxStreams(5);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            // Routes the builder-made pool to the system stream, matching the legacy branch, so
            // both paths play on the same stream.
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM);
            builder.setAudioAttributes(attrBuilder.build());
            soundpool = builder.build();
        }else{
            // Same limit of 5 simultaneous streams as the builder path, with source quality 0.
            soundpool = new SoundPool(5, AudioManager.STREAM_SYSTEM, 0);
        }
        // Must run after soundpool is assigned above, since every load call goes through it.
        loadSound();
    }

    private void loadSound(){
        // Each entry pairs the label that Calculator.KeyType reports for a key with its raw
        // resource at load priority 1; callers of play must pass exactly that label to hear the
        // clip.
        soundmap.put(Calculator.KeyType.ZERO.getLabel(), soundpool.load(_ctx, R.raw.k0, 1));
        soundmap.put(Calculator.KeyType.ONE.getLabel(), soundpool.load(_ctx, R.raw.k1, 1));
        soundmap.put(Calculator.KeyType.TWO.getLabel(), soundpool.load(_ctx, R.raw.k2, 1));
        soundmap.put(Calculator.KeyType.THREE.getLabel(), soundpool.load(_ctx, R.raw.k3, 1));
        soundmap.put(Calculator.KeyType.FORTH.getLabel(), soundpool.load(_ctx, R.raw.k4, 1));
        soundmap.put(Calculator.KeyType.FIVE.getLabel(), soundpool.load(_ctx, R.raw.k5_1, 1));
        soundmap.put(Calculator.KeyType.SIX.getLabel(), soundpool.load(_ctx, R.raw.k6, 1));
        soundmap.put(Calculator.KeyType.SEVEN.getLabel(), soundpool.load(_ctx, R.raw.k7, 1));
        soundmap.put(Calculator.KeyType.EIGHT.getLabel(), soundpool.load(_ctx, R.raw.k8, 1));
        soundmap.put(Calculator.KeyType.NINE.getLabel(), soundpool.load(_ctx, R.raw.k9, 1));
        soundmap.put(Calculator.KeyType.ADD.getLabel(), soundpool.load(_ctx, R.raw.jia, 1));
        soundmap.put(Calculator.KeyType.SUB.getLabel(), soundpool.load(_ctx, R.raw.jian, 1));
        soundmap.put(Calculator.KeyType.MUL.getLabel(), soundpool.load(_ctx, R.raw.cheng, 1));
        soundmap.put(Calculator.KeyType.DIV.getLabel(), soundpool.load(_ctx, R.raw.chu, 1));
        soundmap.put(Calculator.KeyType.DEL.getLabel(), soundpool.load(_ctx, R.raw.backspace, 1));
        soundmap.put(Calculator.KeyType.DOUBLEBRACKET.getLabel(), soundpool.load(_ctx, R.raw.brackets, 1));
        soundmap.put(Calculator.KeyType.TOUPPERCASE.getLabel(), soundpool.load(_ctx, R.raw.big, 1));
        soundmap.put(Calculator.KeyType.CLR.getLabel(), soundpool.load(_ctx, R.raw.clear, 1));
        soundmap.put(Calculator.KeyType.COPY.getLabel(), soundpool.load(_ctx, R.raw.copy, 1));
        soundmap.put(Calculator.KeyType.DOT.getLabel(), soundpool.load(_ctx, R.raw.dot, 1));
        soundmap.put(Calculator.KeyType.PERCENT.getLabel(), soundpool.load(_ctx, R.raw.percent, 1));
        soundmap.put(Calculator.KeyType.COS.getLabel(), soundpool.load(_ctx, R.raw.cos, 1));
        soundmap.put(Calculator.KeyType.SIN.getLabel(), soundpool.load(_ctx, R.raw.sin, 1));
        soundmap.put(Calculator.KeyType.TAN.getLabel(), soundpool.load(_ctx, R.raw.tan, 1));
        soundmap.put(Calculator.KeyType.ACOS.getLabel(), soundpool.load(_ctx, R.raw.acos, 1));
        soundmap.put(Calculator.KeyType.ASIN.getLabel(), soundpool.load(_ctx, R.raw.asin, 1));
        soundmap.put(Calculator.KeyType.ATAN.getLabel(), soundpool.load(_ctx, R.raw.atan, 1));
        soundmap.put(Calculator.KeyType.LG.getLabel(), soundpool.load(_ctx, R.raw.lg, 1));
        soundmap.put(Calculator.KeyType.LN.getLabel(), soundpool.load(_ctx, R.raw.ln, 1));
        soundmap.put(Calculator.KeyType.LOG.getLabel(), soundpool.load(_ctx, R.raw.log, 1));
        soundmap.put(Calculator.KeyType.LOG2.getLabel(), soundpool.load(_ctx, R.raw.log2, 1));
        soundmap.put(Calculator.KeyType.ANS.getLabel(), soundpool.load(_ctx, R.raw.ans, 1));
        soundmap.put(Calculator.KeyType.FACTOR.getLabel(), soundpool.load(_ctx, R.raw.factor, 1));
        soundmap.put(Calculator.KeyType.PI.getLabel(), soundpool.load(_ctx, R.raw.pi, 1));
        soundmap.put(Calculator.KeyType.E.getLabel(), soundpool.load(_ctx, R.raw.e, 1));
        soundmap.put(Calculator.KeyType.POWER.getLabel(), soundpool.load(_ctx, R.raw.power, 1));
        soundmap.put(Calculator.KeyType.SQUARE.getLabel(), soundpool.load(_ctx, R.raw.square, 1));
        soundmap.put(Calculator.KeyType.CUBE.getLabel(), soundpool.load(_ctx, R.raw.cube, 1));
        soundmap.put(Calculator.KeyType.RADICAL.getLabel(), soundpool.load(_ctx, R.raw.radical, 1));
        soundmap.put(Calculator.KeyType.SQRT.getLabel(), soundpool.load(_ctx, R.raw.sqrt, 1));
        soundmap.put(Calculator.KeyType.CURT.getLabel(), soundpool.load(_ctx, R.raw.curt, 1));
        soundmap.put(Calculator.KeyType.TENPOWERN.getLabel(), soundpool.load(_ctx, R.raw.power10, 1));
        soundmap.put(Calculator.KeyType.MOD.getLabel(), soundpool.load(_ctx, R.raw.mod, 1));
        soundmap.put(Calculator.KeyType.RECIP.getLabel(), soundpool.load(_ctx, R.raw.recip, 1));
        soundmap.put(Calculator.KeyType.LDI.getLabel(), soundpool.load(_ctx, R.raw.ldi, 1));
        soundmap.put(Calculator.KeyType.LEFTHANDBRACKET.getLabel(), soundpool.load(_ctx, R.raw.lb, 1));
        soundmap.put(Calculator.KeyType.RIGHTHANDBRACKET.getLabel(), soundpool.load(_ctx, R.raw.rb, 1));
        soundmap.put(Calculator.KeyType.MORE.getLabel(), soundpool.load(_ctx, R.raw.more, 1));
        soundmap.put(Calculator.KeyType.DEGREE.getLabel(), soundpool.load(_ctx, R.raw.degree, 1));
        soundmap.put(Calculator.KeyType.RADIUS.getLabel(), soundpool.load(_ctx, R.raw.radius, 1));
        soundmap.put(Calculator.KeyType.HISTORY.getLabel(), soundpool.load(_ctx, R.raw.history, 1));
        soundmap.put(Calculator.KeyType.FUNTYPENORMAL.getLabel(), soundpool.load(_ctx, R.raw.function, 1));
        soundmap.put(Calculator.KeyType.COT.getLabel(), soundpool.load(_ctx, R.raw.cot, 1));
        // These ten keys are literal strings, not KeyType labels, so callers must pass "e0"
        // through "e9" verbatim.
        soundmap.put("e0", soundpool.load(_ctx, R.raw.e0, 1));
        soundmap.put("e1", soundpool.load(_ctx, R.raw.e1, 1));
        soundmap.put("e2", soundpool.load(_ctx, R.raw.e2, 1));
        soundmap.put("e3", soundpool.load(_ctx, R.raw.e3, 1));
        soundmap.put("e4", soundpool.load(_ctx, R.raw.e4, 1));
        soundmap.put("e5", soundpool.load(_ctx, R.raw.e5, 1));
        soundmap.put("e6", soundpool.load(_ctx, R.raw.e6, 1));
        soundmap.put("e7", soundpool.load(_ctx, R.raw.e7, 1));
        soundmap.put("e8", soundpool.load(_ctx, R.raw.e8, 1));
        soundmap.put("e9", soundpool.load(_ctx, R.raw.e9, 1));
        // Four more literal keys, bound to the shock_open, shock_close, voice_open and voice_close
        // resources; play matches them only on the exact same characters.
        soundmap.put("震动开", soundpool.load(_ctx, R.raw.shock_open, 1));
        soundmap.put("震动关", soundpool.load(_ctx, R.raw.shock_close, 1));
        soundmap.put("声音开", soundpool.load(_ctx, R.raw.voice_open, 1));
        soundmap.put("声音关", soundpool.load(_ctx, R.raw.voice_close, 1));

    }

    /**
     * Plays at volume 1 on both channels, priority 0, loop 0 (play once) and rate 1 (normal
     * speed); an unknown label such as one never put in soundmap produces no sound and no error.
     */
    public void play(String key) {
        if (soundmap.containsKey(key))
            soundpool.play(soundmap.get(key), 1, 1, 0, 0, 1);
    }

    public static void platformAdjust(int SDK_VERSION){
    }
}
