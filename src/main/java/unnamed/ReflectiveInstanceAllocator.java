/*
 * Creates instances by reflectively calling a stored factory method on a stored receiver, after
 * checking that the class can be instantiated.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstanceAllocator extends UnsafeAllocator
{
    public final Method factoryMethod;
    
    public final Object factoryInstance;
    
    public ReflectiveInstanceAllocator(final Object factoryInstance, final Method factoryMethod) {
        this.factoryMethod = factoryMethod;
        this.factoryInstance = factoryInstance;
    }
    
    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        final String reason = TypeChecks.checkInstantiable(clazz);
        if (reason == null) {
            // The class is the factory method's only argument; reflection failures propagate as
            // the declared exceptions.
            return this.factoryMethod.invoke(this.factoryInstance, clazz);
        }
        // A non-null reason describes why the type cannot be instantiated and is appended to the
        // message.
        Failures.unsupportedOperation("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        return null;
    }
}
