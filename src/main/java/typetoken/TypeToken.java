/*
 * Captures a generic Type at runtime and keeps it with its raw class. The Type comes either from
 * the type argument of an anonymous subclass or from a Type passed in. The hash is computed once
 * from the stored type, and equality compares only the stored types.
 */
package typetoken;

import i7.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {

    public final int hash;
    public final Type type;
    public final Class<? super T> rawType;

    /**
     * Reads the direct superclass's type argument, so it only works through a subclass such as new
     * TypeToken<List<String>>(){}. If the superclass is a plain Class, it carries no argument and
     * the constructor throws.
     */
    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        this.type = b_2.b(parameterized.getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) b_2.e(type);
        hash = type.hashCode();
    }

    public TypeToken(Type type) {
        // A null type throws a NullPointerException before any processing.
        this.type = b_2.b(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) b_2.e(this.type);
        hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken<?> && b_2.c(this.type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        return b_2.g(type);
    }
}
