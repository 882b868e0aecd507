/*
 * Narrows TypeConverter to conversions whose second type argument is ConvertedValue.
 */
package unnamed;

public interface ValueAdapter<T> extends TypeConverter<T, ConvertedValue> {}
