package app.core;

/**
 * Supplies ServiceFlags from one ServiceFlagsImpl that is created with each ServiceSupplier and
 * wrapped by Suppliers.memoize; get casts the memoized result to ServiceFlags.
 */
public final class ServiceSupplier
        implements Supplier {
    public static ServiceSupplier INSTANCE = new ServiceSupplier();

    public final Supplier<ServiceFlags> supplier;

    public ServiceSupplier() {
        ServiceFlagsImpl createService = new ServiceFlagsImpl();
        InstanceSupplier instance = new InstanceSupplier<>(createService);
        supplier = Suppliers.memoize(instance);
    }

    @Override
    public final Object get() {
        return (ServiceFlags) supplier.get();
    }
}
