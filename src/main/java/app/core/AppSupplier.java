/*
 * Supplies AppFlags from one AppFlagsImpl that is created with each AppSupplier and wrapped by
 * Suppliers.memoize; get only casts what the memoized supplier returns.
 */
package app.core;

public final class AppSupplier
        implements Supplier {
    public static AppSupplier INSTANCE = new AppSupplier();

    public final Supplier<AppFlags> supplier;

    public AppSupplier() {
        AppFlagsImpl createAppInfo = new AppFlagsImpl();
        InstanceSupplier instance = new InstanceSupplier<>(createAppInfo);
        supplier = Suppliers.memoize(instance);
    }

    @Override
    public final Object get() {
        return (AppFlags) supplier.get();
    }
}
