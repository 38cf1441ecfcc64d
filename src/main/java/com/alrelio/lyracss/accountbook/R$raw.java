/*
 * Holds int identifiers for raw resources, one public static final constant per resource, with no
 * methods and no state beyond these constants. Each value can be passed to Android APIs that take
 * a raw resource ID, such as Resources.openRawResource; this class performs no lookup itself.
 */
package com.alrelio.lyracss.accountbook;

/**
 * The class is final and holds only static constants, so it is never subclassed and needs no
 * instance. Each field is a compile-time constant, so code that reads one has the value inlined
 * when it is compiled; a changed ID reaches callers only after they are recompiled.
 */
public final class R$raw {
    /**
     * The IDs follow the alphabetical order of the names, each one greater than the one before, so
     * no two constants here share a value.
     */
    public static final int acos = 0x7f100000;
    public static final int ans = 0x7f100001;
    public static final int asin = 0x7f100002;
    public static final int atan = 0x7f100003;
    public static final int backspace = 0x7f100004;
    public static final int big = 0x7f100005;
    public static final int brackets = 0x7f100006;
    public static final int cheng = 0x7f100007;
    public static final int chu = 0x7f100008;
    public static final int clear = 0x7f100009;
    public static final int copy = 0x7f10000a;
    public static final int cos = 0x7f10000b;
    public static final int cot = 0x7f10000c;
    public static final int cube = 0x7f10000d;
    public static final int curt = 0x7f10000e;
    public static final int degree = 0x7f10000f;
    public static final int dot = 0x7f100010;
    public static final int e = 0x7f100011;
    public static final int e0 = 0x7f100012;
    public static final int e1 = 0x7f100013;
    public static final int e2 = 0x7f100014;
    public static final int e3 = 0x7f100015;
    public static final int e4 = 0x7f100016;
    public static final int e5 = 0x7f100017;
    public static final int e6 = 0x7f100018;
    public static final int e7 = 0x7f100019;
    public static final int e8 = 0x7f10001a;
    public static final int e9 = 0x7f10001b;
    public static final int factor = 0x7f10001c;
    public static final int function = 0x7f10001d;
    public static final int history = 0x7f10001e;
    public static final int jia = 0x7f10001f;
    public static final int jian = 0x7f100020;
    public static final int k0 = 0x7f100021;
    public static final int k1 = 0x7f100022;
    public static final int k2 = 0x7f100023;
    public static final int k3 = 0x7f100024;
    public static final int k4 = 0x7f100025;
    public static final int k5 = 0x7f100026;
    /**
     * k5_1 takes the slot right after k5, at 0x7f100027, which places k6 at 0x7f100028.
     */
    public static final int k5_1 = 0x7f100027;
    public static final int k6 = 0x7f100028;
    public static final int k7 = 0x7f100029;
    public static final int k8 = 0x7f10002a;
    public static final int k9 = 0x7f10002b;
    public static final int lb = 0x7f10002c;
    public static final int ldi = 0x7f10002d;
    public static final int lg = 0x7f10002e;
    public static final int ln = 0x7f10002f;
    public static final int log = 0x7f100030;
    public static final int log2 = 0x7f100031;
    public static final int mod = 0x7f100032;
    public static final int more = 0x7f100033;
    public static final int percent = 0x7f100034;
    public static final int pi = 0x7f100035;
    public static final int power = 0x7f100036;
    public static final int power10 = 0x7f100037;
    public static final int radical = 0x7f100038;
    public static final int radius = 0x7f100039;
    public static final int rb = 0x7f10003a;
    public static final int recip = 0x7f10003b;
    /**
     * The _close and _open pairs, here and at voice_close and voice_open, are separate constants
     * with adjacent values, and nothing in this class links them.
     */
    public static final int shock_close = 0x7f10003c;
    public static final int shock_open = 0x7f10003d;
    public static final int sin = 0x7f10003e;
    public static final int sqrt = 0x7f10003f;
    public static final int square = 0x7f100040;
    public static final int tan = 0x7f100041;
    public static final int token = 0x7f100042;
    public static final int voice_close = 0x7f100043;
    /**
     * voice_open has the highest value, 0x7f100044, which is the 69th ID counting up from
     * 0x7f100000.
     */
    public static final int voice_open = 0x7f100044;
}
