/*
 * Serializes a RolloutAssignment by adding its rollout id, parameter key, parameter value, variant
 * id and template version to an ObjectEncoderContext, each under its own named field descriptor.
 * The static block builds the shared INSTANCE and the five descriptors once, when the class is
 * initialized.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder2 implements ObjectEncoder
{
    public static final FieldDescriptor rolloutIdDescriptor;
    public static final FieldDescriptor parameterKeyDescriptor;
    public static final RolloutAssignmentEncoder2 INSTANCE;
    public static final FieldDescriptor parameterValueDescriptor;
    public static final FieldDescriptor variantIdDescriptor;
    public static final FieldDescriptor templateVersionDescriptor;

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException {
        final RolloutAssignment rolloutAssignment = (RolloutAssignment)value;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext)encoderContext;
        objectEncoderContext.add(RolloutAssignmentEncoder2.rolloutIdDescriptor, rolloutAssignment.getRolloutId());
        objectEncoderContext.add(RolloutAssignmentEncoder2.parameterKeyDescriptor, rolloutAssignment.getParameterKey());
        objectEncoderContext.add(RolloutAssignmentEncoder2.parameterValueDescriptor, rolloutAssignment.getParameterValue());
        objectEncoderContext.add(RolloutAssignmentEncoder2.variantIdDescriptor, rolloutAssignment.getVariantId());
        objectEncoderContext.add(RolloutAssignmentEncoder2.templateVersionDescriptor, rolloutAssignment.getTemplateVersion());
    }

    static {
        // The descriptors are created after INSTANCE, but encode reads them only when called,
        // after initialization has finished.
        INSTANCE = new RolloutAssignmentEncoder2();
        rolloutIdDescriptor = FieldDescriptor.of("rolloutId");
        parameterKeyDescriptor = FieldDescriptor.of("parameterKey");
        parameterValueDescriptor = FieldDescriptor.of("parameterValue");
        variantIdDescriptor = FieldDescriptor.of("variantId");
        templateVersionDescriptor = FieldDescriptor.of("templateVersion");
    }
}
