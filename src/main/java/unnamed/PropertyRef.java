/*
 * Names a property by its owner, name and signature.
 */
package unnamed;

/** A property of a class, by name and signature. */
public final class PropertyRef implements PropertyInfo {
    public final DeclarationOwner owner;
    public final String name;
    public final String signature;

    public PropertyRef(DeclarationOwner owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
