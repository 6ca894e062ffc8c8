package main;

/** MainActivity's companion object: it holds nothing. */
public final class MainActivityCompanion {
    public MainActivityCompanion() {
    }
}
