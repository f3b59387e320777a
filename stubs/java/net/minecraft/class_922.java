package net.minecraft;

/** Stand-in for Minecraft's LivingEntityRenderer. */
public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>>
        extends class_897<T, S> implements class_3883<S, M> {
    protected final M field_4737;

    protected class_922(class_5617.class_5618 context, M model) {
        super(context);
        field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /** Fills the render state from the entity. */
    public void method_62355(T entity, S state, float tickDelta) {
        // Only invisibility is copied here; the game's renderer fills many more fields.
        state.invisible = entity.invisible;
    }

    protected boolean method_4056(S state) {
        return !state.invisible;
    }
}
