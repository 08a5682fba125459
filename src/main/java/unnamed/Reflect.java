/*
 * Builds owner descriptors and registers property references.
 */
package unnamed;

public final class Reflect {
    public static DeclarationOwner classOf(Class<?> declaringClass) {
        return new DeclarationOwner(declaringClass);
    }

    public static PropertyRef register(PropertyRef property) {
        // Returns the same reference unchanged.
        return property;
    }
}
