/*
 * Gives static access to a shared Flags object. A single INSTANCE wraps a new FlagsImpl through
 * SupplierFactory, and isEnabled reads through it.
 */
package app.core;

public final class FlagsSupplier implements Supplier {
    public final Supplier<Flags> delegate;

    public static FlagsSupplier INSTANCE = new FlagsSupplier();

    public FlagsSupplier() {
        this.delegate = SupplierFactory.create(new InstanceSupplier<>(new FlagsImpl()));
    }

    public static boolean isEnabled() {
        return ((Flags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (Flags) this.delegate.get();
    }
}
