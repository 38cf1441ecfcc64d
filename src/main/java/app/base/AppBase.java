package app.base;

public class AppBase extends a.k.a_2 {
}
