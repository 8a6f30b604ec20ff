/*
 * Abstract TypeBase subclass holding one constant, DEFAULT_FLAG, set to 0.
 */
package unnamed;

public abstract class AbstractDefaults extends TypeBase {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

}
