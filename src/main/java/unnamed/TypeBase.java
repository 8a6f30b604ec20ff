/*
 * Empty base type that AbstractDefaults extends; it adds no members of its own.
 */
package unnamed;

public abstract class TypeBase {
}
