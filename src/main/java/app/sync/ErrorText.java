package app.sync;

import java.util.List;

import app.packing.ListType;

/** Shared list kinds, a whitespace pattern and the text shown for an exception. */
public abstract class ErrorText {
    
    /** The default list kinds. */
    public static final List defaultKinds = w2.m_2.J(new ListType[]{ ListType.List, ListType.Item, ListType.Order, ListType.State, ListType.Keyring, ListType.Identity });
    
    /** Matches runs of whitespace. */
    public static final R2.m_2 whitespace = new R2.m_2("\\s+");


    /** Returns the exception's message, or its simple class name when it has none. */
public static final String errorMessage(Exception e) {
        String message = e.getMessage();
        // A null message falls back to the class's simple name, so a non-null exception never
        // yields null here.
        return message == null ? e.getClass().getSimpleName() : message;
    }
}
