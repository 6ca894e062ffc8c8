package reactive;

/** A value holder handed to a text callback (TextChangeCallback kind 6): a() is the value it holds. */
public interface Signal {
    Object a();
}
