/*
 * Holds the Class that owns a referenced member, for PropertyRef and FunctionRef.
 */
package unnamed;

/** The class that declares a referenced function or property. */
public final class DeclarationOwner {
    public final Class<?> declaringClass;

    public DeclarationOwner(Class<?> declaringClass) {
        this.declaringClass = declaringClass;
    }
}
