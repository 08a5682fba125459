/*
 * Base for function objects that are bound to a receiver and can report their name, owner and
 * signature.
 */
package unnamed;

/** A function object bound to a receiver, describing the function it stands for. */
public abstract class FunctionRef extends LambdaBase {
    /**
     * The object the referenced function is called on.
     */
    public final Object receiver;

    public FunctionRef(int arity, Object receiver) {
        super(arity);
        this.receiver = receiver;
    }

    public abstract String getName();

    public abstract DeclarationOwner getOwner();

    public abstract String getSignature();
}
