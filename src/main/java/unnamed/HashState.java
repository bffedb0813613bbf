/*
 * Holds the words that the permutations of this package read and write directly. The class has no
 * methods, and each group below begins where a further permutation first uses it, so later groups
 * add to the state rather than replace it. Being package-private, the class and its fields are
 * reachable only from code in unnamed. A new instance has every field at zero, the Java default
 * for long.
 */
package unnamed;

/**
 * The state that the four permutations of this package change in place: one 64-bit word a field,
 * under the names the permutations use. Each field is a long, so ~ flips all of its 64 bits.
 */
final class HashState {
    // First used by KeccakPermutation.
    long A, B, C, D, F, G, H, I;
    /**
     * Each field is a separate name, not an array slot. Copying, clearing or comparing a state
     * therefore means naming every field, and no loop can walk over them.
     */
    long J, K, L, M, N, O, P, Q;
    /**
     * Arithmetic on these words wraps modulo 2^64. >>> fills with zeros while >> copies the sign
     * bit, so the two give different results for a word whose top bit is set.
     */
    long S, T, V, W, X, Y, a, b;
    long c, d, e, f, g, h, i, j;
    long k, l, n, o, p, q, r, s;
    long t, u, v, w, x, y, z, aA;
    long aB, aC, aD, aE, aG, aH, aI, aJ;
    long aK, aL, aN, aO, aP, aQ, aR, aS;
    long aT, aU, aV, aW, aX, aY, aZ, aa;
    long ab, ac, ae, af, ag, ah, ai, aj;
    long ak, al, am, an, ao, ap, aq, ar;
    long as, at, au, av, aw, ax, ay, az;
    long bA, bB, bC, bD, bE, bF, bG, bH;
    long bI, bJ, bK, bL, bM, bN, bO, bP;
    long bQ, bR, bT, bU, bV, bW, bX, bY;
    long bZ, ba, bb, bc, bd, be, bg, bh;
    long bi, bj, bk, bl, bm, bn, bo, bp;
    long bq, br, bs, bt, bu, bv, bw, bx;
    long by, bz, cb, cc, cd, ce, cf, cg;
    long ch, ci;
    // First used by KeccakPermutation2.
    long word0, word1, word2, word3, word4, word5, word6, word7;
    /**
     * The numbers in these names rise but are not continuous, so a field's place in the group
     * cannot be worked out from its number. Check the declarations before adding one.
     */
    long word8, word9, word10, word11, word12, word13, word14, word15;
    long word16, word17, word18, word19, word20, word21, word22, word23;
    long word24, word25, word26, word27, word28, word29, word30, word31;
    long word32, word33, word34, word35, word36, word37, word39, word40;
    long word41, word43, word45, word46, word47, word48, word49, word50;
    long word52, word53, word54, word55, word56, word57, word58, word59;
    long word60, word61, word62, word63, word64, word65, word66, word67;
    long word68, word69, word70, word71, word72, word73, word74, word75;
    long word76, word77, word78, word79, word80, word81, word82, word83;
    long word84, word85, word86, word87, word88, word89, word90, word91;
    long word92, word93, word94, word95, word96, word97, word98, word99;
    long word100, word101, word102, word103, word104, word105, word106, word107;
    long word108, word109, word110, word111, word112, word113, word114, word115;
    long word116, word117, word118, word119, word120, word121, word122, word123;
    long word124, word125, word126, word127, word128, word129, word130, word131;
    long word132, word133, word134, word135, word136, word137, word138, word139;
    long word140, word141, word142, word143, word144, word145, word146, word147;
    long word148, word149, word150, word151, word152, word153, word154, word155;
    long word156, word157, word158, word159, word160, word161, word162, word163;
    long word164, word165, word166, word167, word168, word169, word170, word171;
    long word172, word173, word174, word175, word176, word177, word178;
    // First used by StatePermutation.
    long E, R, U, Z, m, aF, aM, ad;
    /**
     * None of these names occurs in the first group. Java allows each field name only once per
     * class, so every name here is a distinct word.
     */
    long bS, bf, ca, cj, ck, cl, cm, cn;
    long co, cp;
    // First used by BitwiseStateUpdater.
    long slice0, slice1, slice2, slice3, slice4, slice6, slice7, slice8;
    /**
     * As in the word group, the numbering skips values, so count nothing from a slice number.
     */
    long slice9, slice10, slice11, slice12, slice13, slice14, slice15, slice16;
    long slice17, slice18, slice19, slice21, slice22, slice23, slice24, slice25;
    long slice26, slice27, slice29, slice30, slice31, slice32, slice33, slice34;
    long slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42;
    long slice43, slice44, slice45, slice46, slice47, slice48, slice50, slice51;
    long slice52, slice53, slice54, slice55, slice56, slice57, slice58, slice59;
    long slice60, slice61, slice62, slice63, slice64, slice65, slice66, slice67;
    long slice68, slice69, slice70, slice71, slice72, slice73, slice74, slice75;
    long slice76, slice77, slice78, slice79, slice80, slice81, slice82, slice83;
    long slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92;
    long slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
    long slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108;
    long slice109, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    long slice117, slice118, slice119, slice120, slice121, slice122, slice124, slice125;
    long slice126, slice127, slice128, slice129, slice130, slice131, slice132, slice133;
    long slice134, slice136, slice137, slice138, slice139, slice140, slice141, slice142;
    long slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice150;
    long slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice158;
    long slice159, slice160, slice161, slice162, slice163, slice164, slice165, slice166;
    long slice167, slice168, slice169, slice170, slice171, slice172, slice173, slice174;
    long slice175, slice176, slice177, slice178, slice179, slice180, slice181, slice182;
    long slice183, slice184, slice185, slice186, slice187, slice188;
}
