package ml.logging;

import I2.Result;

/** Callback that receives a result. */
public interface ResultCallback {
  /**
   * Single abstract method, so a lambda can implement this interface.
   */
  void onResult(Result res);
}
