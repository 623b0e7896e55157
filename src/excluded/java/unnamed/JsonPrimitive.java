/*
 * Wraps a non-null JSON boolean, number or string and gives conversions and value-based equality.
 * Integral types compare by long value, or as BigInteger when either side is one. Other numbers
 * compare as doubles, except two BigDecimals, which compare by value ignoring scale. Any other
 * pair uses the wrapped object's equals. hashCode uses the same split between integral and other
 * numbers.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonValue {
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        this.value = (Serializable) Objects.requireNonNull(value);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; a Double, Float,
     * BigDecimal or string value does not.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if (!(number instanceof BigInteger)
                    && !(number instanceof Long)
                    && !(number instanceof Integer)
                    && !(number instanceof Short)
                    && !(number instanceof Byte)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final BigInteger toBigInteger() {
        Serializable value = this.value;
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        }

        String str;
        if (isIntegral(this)) {
            Number num = getAsNumber();
            // Integral values go through long, so Integer 7 becomes BigInteger 7 with no string
            // parsing.
            return BigInteger.valueOf(num.longValue());
        }

        // Any other value is parsed from its text after validation, and the BigInteger constructor
        // does not accept text with a fraction, such as 2.5.
        str = getAsString();
        FontLoader2.validateNumberString(str);
        return new BigInteger(str);
    }

    public final Number getAsNumber() {
        Serializable value = this.value;
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // A string is wrapped lazily, so its number text is not parsed here; a boolean throws.
            return new LazyParsedNumber((String) value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || JsonPrimitive.class != other.getClass()) {
            return false;
        }

        JsonPrimitive that = (JsonPrimitive) other;
        Serializable thisValue = this.value;
        Serializable thatValue = that.value;

        if (thisValue == null) {
            return thatValue == null;
        }

        if (isIntegral(this) && isIntegral(that)) {
            // A BigInteger may exceed the long range, so if either side is one both are compared
            // as BigInteger; otherwise Long 5 and Integer 5 are equal by long value.
            if (thisValue instanceof BigInteger || thatValue instanceof BigInteger) {
                BigInteger thisBig = this.toBigInteger();
                BigInteger thatBig = that.toBigInteger();
                return thisBig.equals(thatBig);
            }
            return this.getAsNumber().longValue() == that.getAsNumber().longValue();
        }

        if ((thisValue instanceof Number) && (thatValue instanceof Number)) {
            BigDecimal thisDec, thatDec;

            if (!(thisValue instanceof BigDecimal) || !(thatValue instanceof BigDecimal)) {
                double thisValDouble;
                if (thisValue instanceof Number) {
                    thisValDouble = getAsNumber().doubleValue();
                } else {
                    String str = getAsString();
                    thisValDouble = Double.parseDouble(str);
                }

                double thatValDouble;
                if (thatValue instanceof Number) {
                    thatValDouble = that.getAsNumber().doubleValue();
                } else {
                    String str = that.getAsString();
                    thatValDouble = Double.parseDouble(str);
                }

                // NaN counts as equal to NaN here, unlike plain double comparison, and Float 0.5
                // equals Double 0.5.
                return thisValDouble == thatValDouble
                        || (Double.isNaN(thisValDouble) && Double.isNaN(thatValDouble));
            }

            thisDec = (thisValue instanceof BigDecimal)
                    ? (BigDecimal) thisValue
                    : FontLoader2.parseBigDecimal(this.getAsString());

            thatDec = (thatValue instanceof BigDecimal)
                    ? (BigDecimal) thatValue
                    : FontLoader2.parseBigDecimal(that.getAsString());

            // compareTo ignores scale, so 1.0 and 1.00 are equal, where BigDecimal.equals would
            // report them unequal.
            return thisDec.compareTo(thatDec) == 0;
        }

        return thisValue.equals(thatValue);
    }

    public final String getAsString() {
        Serializable value = this.value;
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            // A number uses its own toString, so Integer 42 gives 42 and Double 42.0 gives 42.0.
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        String typeMsg = "Unexpected value type: " + value.getClass();
        throw new AssertionError(typeMsg);
    }

    @Override
    public final int hashCode() {
        Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        long longBits;
        if (isIntegral(this)) {
            long longVal = this.getAsNumber().longValue();
            // Folds the 64 bits into 32: Long 5 hashes to 5, and Long -1 folds to all ones in the
            // high half and zeros in the low half, so it hashes to 0.
            return (int) (longVal ^ (longVal >>> 32));
        }
        if (value instanceof Number) {
            double d = this.getAsNumber().doubleValue();
            // Non-integral numbers hash by their double bit pattern.
            longBits = Double.doubleToLongBits(d);
            return (int) (longBits ^ (longBits >>> 32));
        }
        return value.hashCode();
    }

    public JsonPrimitive(Number value) {
        this.value = (Serializable) Objects.requireNonNull(value);
    }

    public JsonPrimitive(String value) {
        this.value = (Serializable) Objects.requireNonNull(value);
    }
}
