package camera;

import androidx.camera.core.impl.c_2;

/** Called by a config once for each option it holds. */
public interface ConfigVisitor {
    void visit(c_2 option);
}
