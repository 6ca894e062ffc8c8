package app.imagecodec;

public interface ResultDecoder {
   /**
    * Decodes using the given continuation. This interface does not fix the result type.
    */
   Object decode(z2.c_2 cont);
}
