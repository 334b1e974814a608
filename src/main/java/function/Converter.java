/*
 * Declares a single-method function from an input type to an output type.
 */
package function;

public interface Converter<Input, Output>
{
  Output apply (Input input);
}
