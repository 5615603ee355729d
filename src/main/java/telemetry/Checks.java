package telemetry;

import checks.Preconditions;

/** The argument checks that telemetry uses. */
public final class Checks extends Preconditions {
}
