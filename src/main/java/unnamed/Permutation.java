/*
 * Declares the single method that each permutation class of this package implements.
 */
package unnamed;

/**
 * One fixed step over a HashState that its implementation holds. The step changes that state in
 * place; the arrays are part of the signature, and the implementations here do not read them.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
