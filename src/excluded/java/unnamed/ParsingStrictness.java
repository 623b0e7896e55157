/*
 * Names three parsing strictness levels: lenient, legacy strict and strict.
 */
package unnamed;

public enum ParsingStrictness {

  LENIENT,

  LEGACY_STRICT,

  STRICT

}
