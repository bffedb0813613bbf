/*
 * Performs an in-place bitwise mixing step on a HashState. The constructor keeps one state
 * reference, and every permute call rewrites dozens of that object's fields through a fixed,
 * branch-free chain of AND, OR, XOR and AND-NOT operations. Each statement reads values left by
 * earlier statements, so the order of the sequence is the data flow, and most pairs of steps
 * cannot be swapped without changing results. Many fields serve as scratch slots that are
 * overwritten several times, while others are folded back into themselves with XOR. Because the
 * state object is mutated rather than copied, results accumulate across calls and are visible to
 * every holder of the same state.
 */
package unnamed;

/**
 * Package-private and final, so it can only be created from within this package and cannot be
 * subclassed; all of its behaviour lives in permute.
 */
final class StatePermutation implements Permutation {
    /**
     * The one object that permute mutates; the shown code assigns it only in the constructor, so
     * every call on this instance works on the same state.
     */
    private HashState state;

    /**
     * Stores the caller's reference, not a copy, so changes made by permute show up in the
     * caller's HashState and vice versa; a null argument is accepted here, but the first field
     * access in permute would then throw NullPointerException.
     */
    StatePermutation(HashState state) {
        this.state = state;
    }

    // Mixes the shared state with a fixed network of bitwise operations; the arguments are not used.
    @Override
    public final void permute(byte[] input, byte[] output) {
        // These two XORs fold the old cg and W into E, so that afterwards E equals old E ^ old W ^
        // old cg while cg temporarily holds W ^ cg; W is read here before it is overwritten with A
        // ^ e.
        this.state.cg = this.state.W ^ this.state.cg;
        this.state.E = this.state.cg ^ this.state.E;
        // cg and ap both get E & U, and aX and bB both get E & ~U; the duplicates diverge later
        // when each is combined with different terms. Example in four bits: E = 1100, U = 1010
        // gives E & U = 1000 and E & ~U = 0100, which together rebuild E.
        this.state.cg = this.state.E & this.state.U;
        this.state.ap = this.state.E & this.state.U;
        this.state.aX = this.state.E & ~this.state.U;
        this.state.bB = this.state.E & ~this.state.U;

        // bh = aS & bl is kept for reuse: it feeds ba here, then bQ, then is masked by ~aL and
        // XORed with l, so it must be computed before any of those fields change.
        this.state.bh = this.state.aS & this.state.bl;
        this.state.ba = this.state.bh & this.state.bE;
        this.state.ba = this.state.aY ^ this.state.ba;
        // AND-NOT clears in ba every bit that is set in j; with ba = 1011 and j = 0011 the result
        // is 1000. This masking pattern recurs throughout the method.
        this.state.ba &= ~this.state.j;
        this.state.ba = this.state.bm ^ this.state.ba;
        this.state.ba = this.state.al | this.state.ba;
        this.state.ba = this.state.W ^ this.state.ba;
        // A absorbs the mixed value through the pattern field = expr ^ field, which updates a
        // retained field; the statements after it derive several masks from the new A and e, such
        // as A & e, A ^ e, e | A, A & ~e and e & ~A.
        this.state.A = this.state.ba ^ this.state.A;
        this.state.ba = this.state.A & this.state.e;
        this.state.W = this.state.A ^ this.state.e;
        this.state.bm = this.state.I | this.state.W;
        this.state.aY = this.state.e | this.state.A;
        // bv = A & ~e and aC = e & ~A split the difference A ^ e into its two one-sided halves;
        // with A = 0110 and e = 0011, bv = 0100, aC = 0001 and W = 0101. ag = e & ~aC then equals
        // e & A, here 0010.
        this.state.bv = this.state.A & ~this.state.e;
        this.state.bN = this.state.e | this.state.bv;
        this.state.aC = this.state.e & ~this.state.A;
        this.state.cf = this.state.I | this.state.aC;
        this.state.ag = this.state.e & ~this.state.aC;
        this.state.bw = this.state.I | this.state.ag;
        // The chain bQ, bS, bc carries the saved bh through three fields by successive XOR, so
        // each one depends on the value just written to the previous one.
        this.state.bQ = this.state.bh ^ this.state.bQ;
        this.state.bS = this.state.bQ ^ this.state.bS;
        this.state.bc = this.state.bS ^ this.state.bc;
        this.state.bh &= ~this.state.aL;
        this.state.bh = this.state.l ^ this.state.bh;
        // The old l has already been consumed into bh by the statement above, which is why l can
        // be overwritten here with a value built from bE and the new bh.
        this.state.l = this.state.bE & ~this.state.bh;
        this.state.l = this.state.cb ^ this.state.l;
        this.state.aT = this.state.l ^ this.state.aT;
        this.state.am = this.state.aT ^ this.state.am;
        this.state.m = this.state.am ^ this.state.m;
        this.state.bV = this.state.bh ^ this.state.bV;
        this.state.bV = this.state.al | this.state.bV;
        this.state.bV = this.state.bc ^ this.state.bV;
        this.state.O = this.state.bV ^ this.state.O;
        // bV and bc receive the same value bF & O, and bh and am the same value bF & ~O; the
        // earlier contents of bh and am were consumed above by bV and m, which is why these fields
        // can be reused here.
        this.state.bV = this.state.bF & this.state.O;
        this.state.bc = this.state.bF & this.state.O;
        this.state.bh = this.state.bF & ~this.state.O;
        this.state.am = this.state.bF & ~this.state.O;
        this.state.bX = this.state.av ^ this.state.bX;
        this.state.B = this.state.bX ^ this.state.B;
        // OR and then XOR with the same S clears S's bits, since (g | S) ^ S equals g & ~S.
        // Example: g = 0110 and S = 0011 give g | S = 0111, and XOR S gives 0100, which is 0110 &
        // ~0011.
        this.state.g |= this.state.S;
        this.state.g = this.state.S ^ this.state.g;
        this.state.aK = this.state.g ^ this.state.aK;
        this.state.bW = this.state.aK ^ this.state.bW;
        this.state.bW &= ~this.state.K;
        this.state.bW = this.state.B ^ this.state.bW;
        this.state.x = this.state.bW ^ this.state.x;
        // From here the new x is combined with aj, aZ, bf, au, F and bk; these products must use x
        // after its XOR update above, and they are all taken long before x is folded with cb much
        // later.
        this.state.bW = this.state.x & this.state.bk;
        this.state.bW = this.state.F ^ this.state.bW;
        // aj ^ (x & aj) reduces to aj & ~x: with aj = 1100 and x = 1010, x & aj = 1000 and the XOR
        // leaves 0100. The same reduction applies below to bX = bf ^ (x & bf), giving bf & ~x.
        this.state.B = this.state.x & this.state.aj;
        this.state.B = this.state.aj ^ this.state.B;
        this.state.B &= ~this.state.h;
        this.state.B = this.state.aZ ^ this.state.B;
        this.state.B = this.state.p | this.state.B;
        this.state.aK = this.state.x & this.state.aZ;
        this.state.aK = this.state.ci ^ this.state.aK;
        this.state.bX = this.state.x & this.state.bf;
        this.state.bX = this.state.bf ^ this.state.bX;
        // bX ^= h toggles every bit where h is set, whereas the masking into B above only clears
        // bits; for bf & ~x = 0100 and h = 0110 the result is 0010.
        this.state.bX ^= this.state.h;
        this.state.B = this.state.bX ^ this.state.B;
        this.state.bX = this.state.x & ~this.state.aZ;
        this.state.bX = this.state.au ^ this.state.bX;
        this.state.bX ^= this.state.h;
        this.state.bJ = this.state.bX ^ this.state.bJ;
        this.state.bX = this.state.x & ~this.state.F;
        this.state.bX = this.state.aZ ^ this.state.bX;
        this.state.av = this.state.x & ~this.state.aj;
        this.state.av = this.state.ci ^ this.state.av;
        this.state.aT = this.state.x & ~this.state.au;
        this.state.aT = this.state.C ^ this.state.aT;
        this.state.aT = this.state.h & this.state.aT;
        this.state.aT = this.state.bk ^ this.state.aT;
        this.state.bH = this.state.aT ^ this.state.bH;
        // bH |= N forces every N bit to one in bH; these forced ones pass through bL ^ bH into Y.
        this.state.bH |= this.state.N;
        this.state.aT = this.state.x & this.state.aj;
        this.state.aT = this.state.au ^ this.state.aT;
        this.state.aT &= ~this.state.h;
        this.state.aT = this.state.aK ^ this.state.aT;
        this.state.aD = this.state.aT ^ this.state.aD;
        this.state.aD &= ~this.state.N;
        this.state.aD = this.state.bJ ^ this.state.aD;
        this.state.bs = this.state.aD ^ this.state.bs;
        // From bs, be and ae the next block derives many masks (be & ~bs, bs & ~be, bs ^ be, be |
        // bs, bs & be and their products with ae); they wait in their fields until K is updated
        // further down, where most are ORed with or masked by K.
        this.state.aD = this.state.ae & ~this.state.bs;
        this.state.bJ = this.state.be & ~this.state.bs;
        // aT and aK both start as ae & bJ, which with bJ = be & ~bs is ae & be & ~bs; they then
        // diverge, aK by XOR with l and aT by XOR with aW.
        this.state.aT = this.state.ae & this.state.bJ;
        this.state.aK = this.state.ae & this.state.bJ;
        this.state.au = this.state.s & ~this.state.bs;
        this.state.bk = this.state.bs & ~this.state.be;
        this.state.bq = this.state.bk ^ this.state.bq;
        this.state.bk = this.state.ae & this.state.bk;
        this.state.bk = this.state.be ^ this.state.bk;
        this.state.C = this.state.bs & this.state.u;
        // l holds bs ^ be only temporarily: it feeds cb, bS, aK, bQ, bo, bJ and aw and is then
        // overwritten with bs & s, so any new use of bs ^ be must come before that overwrite.
        this.state.l = this.state.bs ^ this.state.be;
        this.state.cb = this.state.l ^ this.state.ae;
        this.state.bS = this.state.ae & this.state.l;
        this.state.bS = this.state.bs ^ this.state.bS;
        this.state.aK = this.state.l ^ this.state.aK;
        this.state.bQ = this.state.ae & this.state.l;
        this.state.bQ = this.state.l ^ this.state.bQ;
        this.state.bo = this.state.ae & ~this.state.l;
        // bn is XORed with the old bJ (be & ~bs) before bJ is reassigned to l ^ (ae & bs) by the
        // next two statements; swapping them would change bn.
        this.state.bn = this.state.ae & this.state.bs;
        this.state.bn = this.state.bJ ^ this.state.bn;
        this.state.bJ = this.state.ae & this.state.bs;
        this.state.bJ = this.state.l ^ this.state.bJ;
        this.state.aW = this.state.be | this.state.bs;
        this.state.bo = this.state.aW ^ this.state.bo;
        this.state.aT = this.state.aW ^ this.state.aT;
        // aW & ~be, with aW = be | bs, gives bs & ~be; aw then takes ae & ~that and finally XORs
        // in l. Example: be = 1100 and bs = 1010 give aW = 1110 and aW & ~be = 0010.
        this.state.aw = this.state.aW & ~this.state.be;
        this.state.aw = this.state.ae & ~this.state.aw;
        this.state.aw = this.state.l ^ this.state.aw;
        this.state.l = this.state.bs & this.state.s;
        this.state.aQ = this.state.ae & this.state.bs;
        this.state.ao = this.state.bs & this.state.be;
        // With ao = bs & be, aJ = ao ^ (ae & ~ao) equals ao | ae because the two terms share no
        // bits, and by = be & ~ao reduces to be & ~bs.
        this.state.aJ = this.state.ae & ~this.state.ao;
        this.state.aJ = this.state.ao ^ this.state.aJ;
        this.state.by = this.state.be & ~this.state.ao;
        this.state.aD = this.state.by ^ this.state.aD;
        this.state.aR = this.state.ae & this.state.ao;
        // aR and z share ae & ao before z is XORed with bs; aR keeps the plain product until it is
        // combined with K.
        this.state.z = this.state.ae & this.state.ao;
        this.state.z = this.state.bs ^ this.state.z;
        this.state.ay = this.state.x & ~this.state.bf;
        this.state.ay = this.state.aZ ^ this.state.ay;
        // ci is XOR-updated with x and then read twice as ci | h before the in-place &= ~h; both
        // reads must precede that masking, after which ci is rebuilt from av, p and ar.
        this.state.ci ^= this.state.x;
        this.state.ar = this.state.ci | this.state.h;
        this.state.ar = this.state.bW ^ this.state.ar;
        this.state.bW = this.state.ci | this.state.h;
        this.state.bW = this.state.ay ^ this.state.bW;
        this.state.bW = this.state.p | this.state.bW;
        this.state.ci &= ~this.state.h;
        this.state.ci = this.state.av ^ this.state.ci;
        this.state.ci = this.state.p | this.state.ci;
        this.state.ci = this.state.ar ^ this.state.ci;
        // ar acts as a scratch value: here bf ^ (x & ~aZ) masked by ~h and XORed with bX, then
        // consumed by bW, and rebuilt a few statements later from x, aZ, h and av.
        this.state.ar = this.state.x & ~this.state.aZ;
        this.state.ar = this.state.bf ^ this.state.ar;
        this.state.ar &= ~this.state.h;
        this.state.ar = this.state.bX ^ this.state.ar;
        this.state.bW = this.state.ar ^ this.state.bW;
        this.state.bW &= ~this.state.N;
        this.state.bW = this.state.ci ^ this.state.bW;
        // ac is updated from bW, and the two masks ac | E and ac & ~U are taken immediately,
        // before bW and ci are overwritten.
        this.state.ac = this.state.bW ^ this.state.ac;
        this.state.bW = this.state.ac | this.state.E;
        this.state.ci = this.state.ac & ~this.state.U;
        this.state.ar = this.state.x & ~this.state.aZ;
        this.state.ar &= ~this.state.h;
        this.state.ar = this.state.av ^ this.state.ar;
        this.state.bL = this.state.ar ^ this.state.bL;
        this.state.bH = this.state.bL ^ this.state.bH;
        this.state.Y = this.state.bH ^ this.state.Y;
        this.state.bH = this.state.Y | this.state.A;
        this.state.bH = this.state.bN ^ this.state.bH;
        this.state.bL = this.state.I & ~this.state.bH;
        this.state.bH &= ~this.state.I;
        this.state.ar = this.state.bv & ~this.state.Y;
        this.state.ar = this.state.ba ^ this.state.ar;
        this.state.ar &= ~this.state.I;
        this.state.ar = this.state.Y ^ this.state.ar;
        this.state.av = this.state.Y | this.state.aY;
        this.state.av = this.state.ag ^ this.state.av;
        this.state.av = this.state.I & this.state.av;
        // e ^ (e & ~Y) reduces to e & Y: with e = 1100 and Y = 1010, e & ~Y = 0100 and the XOR
        // leaves 1000. The next pair recomputes e & ~Y instead of reusing it because bX has just
        // been overwritten.
        this.state.bX = this.state.e & ~this.state.Y;
        this.state.bX = this.state.e ^ this.state.bX;
        this.state.bm = this.state.bX ^ this.state.bm;
        this.state.bX = this.state.e & ~this.state.Y;
        this.state.bX = this.state.W ^ this.state.bX;
        this.state.bw = this.state.bX ^ this.state.bw;
        this.state.av = this.state.bX ^ this.state.av;
        this.state.bX = this.state.Y | this.state.W;
        this.state.bX = this.state.aY ^ this.state.bX;
        this.state.bX &= ~this.state.I;
        this.state.bf = this.state.Y | this.state.ag;
        this.state.bf = this.state.W ^ this.state.bf;
        this.state.ay = this.state.Y | this.state.bv;
        this.state.ay = this.state.W ^ this.state.ay;
        this.state.az = this.state.bv & ~this.state.Y;
        this.state.az = this.state.A ^ this.state.az;
        this.state.az &= this.state.I;
        this.state.ch = this.state.bN & ~this.state.Y;
        this.state.ch = this.state.ba ^ this.state.ch;
        this.state.ch &= ~this.state.I;
        this.state.ag = this.state.Y | this.state.ag;
        this.state.ag = this.state.A ^ this.state.ag;
        this.state.bL = this.state.ag ^ this.state.bL;
        this.state.ag &= ~this.state.I;
        this.state.ag = this.state.Y ^ this.state.ag;
        this.state.ba = this.state.Y | this.state.bv;
        this.state.ba = this.state.A ^ this.state.ba;
        // bi = I & ba and ba = I | ba both read ba, so bi must be computed first; in the reverse
        // order bi would become I & (I | ba), which is just I.
        this.state.bi = this.state.I & this.state.ba;
        this.state.ba = this.state.I | this.state.ba;
        this.state.ba = this.state.bf ^ this.state.ba;
        this.state.aY = this.state.Y | this.state.aY;
        this.state.aY = this.state.bv ^ this.state.aY;
        this.state.bX = this.state.aY ^ this.state.bX;
        this.state.bi = this.state.aY ^ this.state.bi;
        // bv is narrowed to bv & ~Y only after the earlier reads (Y | bv and bv & ~Y) have used
        // the unmasked value.
        this.state.bv &= ~this.state.Y;
        this.state.ch = this.state.bv ^ this.state.ch;
        this.state.cf = this.state.bv ^ this.state.cf;
        // W is built as ((W & ~Y) ^ bN) & ~I, then XORed with aC; aC still holds e & ~A at this
        // point and is itself masked by ~Y only by the following statement.
        this.state.W &= ~this.state.Y;
        this.state.W = this.state.bN ^ this.state.W;
        this.state.W &= ~this.state.I;
        this.state.W = this.state.aC ^ this.state.W;
        this.state.aC &= ~this.state.Y;
        this.state.bH = this.state.aC ^ this.state.bH;
        // aZ is reduced to x & aZ & ~h and folded into bO together with N and B; G then absorbs
        // bO, and G with O, bF, bT, q and i drives the next block.
        this.state.aZ = this.state.x & this.state.aZ;
        this.state.aZ &= ~this.state.h;
        this.state.bO = this.state.aZ ^ this.state.bO;
        this.state.bO = this.state.N | this.state.bO;
        this.state.bO = this.state.B ^ this.state.bO;
        this.state.G = this.state.bO ^ this.state.G;
        // bO can take q & G here because its earlier value has just been XORed into G.
        this.state.bO = this.state.q & this.state.G;
        this.state.B = this.state.G & ~this.state.O;
        this.state.aZ = this.state.bF & this.state.B;
        this.state.bV = this.state.B ^ this.state.bV;
        // aC and bN both start as bT & bV; bv = bV ^ (bT & ~bV) equals bV | bT since the terms are
        // disjoint. Example: bV = 1100 and bT = 1010 give bT & ~bV = 0010 and bv = 1110.
        this.state.aC = this.state.bT & this.state.bV;
        this.state.bN = this.state.bT & this.state.bV;
        this.state.bv = this.state.bT & ~this.state.bV;
        this.state.bv = this.state.bV ^ this.state.bv;
        this.state.B = this.state.bF & this.state.B;
        this.state.aY = this.state.q & ~this.state.G;
        this.state.aY &= this.state.i;
        // bf = G | O here, and further down cl = G ^ O and bf = O & ~G; these three, together with
        // bF and bT, build the terms bV, bU, aO, b, aA, bc, cm, B and aP that are later masked
        // with y.
        this.state.bf = this.state.G | this.state.O;
        this.state.bh = this.state.bf ^ this.state.bh;
        this.state.aP = this.state.bT & this.state.bh;
        this.state.aM = this.state.bT & ~this.state.bh;
        this.state.aM = this.state.bV ^ this.state.aM;
        this.state.bh &= ~this.state.bT;
        // bV is reassigned here because its previous value has already been consumed by aC, bN, bv
        // and aM.
        this.state.bV = this.state.bT & ~this.state.bf;
        this.state.bU = this.state.bF & this.state.bf;
        this.state.bV = this.state.bU ^ this.state.bV;
        this.state.bU = this.state.bf ^ this.state.bF;
        this.state.bU &= ~this.state.bT;
        this.state.aO = this.state.bF & ~this.state.bf;
        this.state.aO = this.state.O ^ this.state.aO;
        this.state.bN = this.state.aO ^ this.state.bN;
        this.state.aO = this.state.bf & ~this.state.O;
        this.state.b = this.state.aO ^ this.state.bF;
        this.state.aA = this.state.bT & ~this.state.b;
        this.state.b = this.state.bT & this.state.b;
        this.state.aZ = this.state.aO ^ this.state.aZ;
        this.state.bh = this.state.aZ ^ this.state.bh;
        this.state.n = this.state.aZ ^ this.state.n;
        // q & ~G XOR G equals q | G because the terms are disjoint, so aO becomes i & ~(q | G).
        // Example: q = 0110 and G = 0011 give q & ~G = 0100, XOR G = 0111, and i & ~0111 keeps
        // only the top bit of i.
        this.state.aO = this.state.q & ~this.state.G;
        this.state.aO = this.state.G ^ this.state.aO;
        this.state.aO = this.state.i & ~this.state.aO;
        this.state.aI = this.state.q & this.state.G;
        this.state.ck = this.state.O & this.state.G;
        this.state.ck = this.state.bF & this.state.ck;
        // cl = G ^ O is read by cm, am, bc and bf before the field is reused much later for
        // another product.
        this.state.cl = this.state.G ^ this.state.O;
        this.state.cm = this.state.bF & ~this.state.cl;
        this.state.am = this.state.cl ^ this.state.am;
        this.state.am ^= this.state.bT;
        this.state.bc = this.state.cl ^ this.state.bc;
        this.state.aC = this.state.bc ^ this.state.aC;
        this.state.bc = this.state.bF & ~this.state.cl;
        this.state.bc = this.state.bf ^ this.state.bc;
        this.state.bc = this.state.bT & this.state.bc;
        this.state.bf = this.state.bF & ~this.state.cl;
        this.state.bf = this.state.cl ^ this.state.bf;
        this.state.aA = this.state.bf ^ this.state.aA;
        this.state.bf = this.state.O & ~this.state.G;
        this.state.cm = this.state.bf ^ this.state.cm;
        this.state.bc = this.state.cm ^ this.state.bc;
        this.state.B = this.state.bf ^ this.state.B;
        this.state.bU = this.state.B ^ this.state.bU;
        this.state.b = this.state.B ^ this.state.b;
        this.state.aP = this.state.B ^ this.state.aP;
        // B becomes ck ^ (bT & ~(bF & ~G)), where ck still holds bF & O & G; ck is overwritten
        // with i & ~G only after this read.
        this.state.B = this.state.bF & ~this.state.G;
        this.state.B = this.state.bT & ~this.state.B;
        this.state.B = this.state.ck ^ this.state.B;
        this.state.ck = this.state.i & ~this.state.G;
        // bf = aa & ~(ai & ~g) and ai = aF ^ (g & ai) both read the old ai, so bf is computed
        // first; their XOR then passes through aU into d.
        this.state.bf = this.state.ai & ~this.state.g;
        this.state.bf = this.state.aa & ~this.state.bf;
        this.state.ai = this.state.g & this.state.ai;
        this.state.ai = this.state.aF ^ this.state.ai;
        this.state.bf = this.state.ai ^ this.state.bf;
        this.state.aU = this.state.bf ^ this.state.aU;
        // d is written only here and is read by a long run of terms below (bR, J, aU, bf, bG, r,
        // aE, ah and more), so all of them see this one value.
        this.state.d = this.state.aU ^ this.state.d;
        // bR becomes bY & ~(J ^ (bR & ~d)); J is read here before its own reassignment to bM & ~d
        // by the next statement.
        this.state.bR &= ~this.state.d;
        this.state.bR = this.state.J ^ this.state.bR;
        this.state.bR = this.state.bY & ~this.state.bR;
        this.state.J = this.state.bM & ~this.state.d;
        this.state.J = this.state.t ^ this.state.J;
        this.state.J &= this.state.bY;
        this.state.aU = this.state.X & this.state.d;
        this.state.aU &= ~this.state.aS;
        // bf = bE & d feeds ai = X & bf & ~aS and then is narrowed in place to X & bf; the masked
        // copy in ai is taken first for that reason.
        this.state.bf = this.state.bE & this.state.d;
        this.state.ai = this.state.X & this.state.bf;
        this.state.ai &= ~this.state.aS;
        this.state.bf = this.state.X & this.state.bf;
        this.state.bG = this.state.d | this.state.bG;
        this.state.bG = this.state.bt ^ this.state.bG;
        this.state.r = this.state.d | this.state.r;
        this.state.r = this.state.bD ^ this.state.r;
        this.state.aE &= ~this.state.d;
        this.state.aE = this.state.aq ^ this.state.aE;
        this.state.aE = this.state.bY & ~this.state.aE;
        this.state.aE = this.state.bG ^ this.state.aE;
        // bG = bE & ~d; aq and bD both take X & bG, and bf is XORed with bG before bG is replaced
        // by d | bG, which equals d | bE.
        this.state.bG = this.state.bE & ~this.state.d;
        this.state.aq = this.state.X & this.state.bG;
        this.state.bD = this.state.X & this.state.bG;
        this.state.bf = this.state.bG ^ this.state.bf;
        this.state.bf &= ~this.state.aS;
        // bt and bG both take X & (d | bE); bG then XORs with d and aU absorbs it, so aU ends as d
        // ^ (X & (d | bE)) ^ (X & d & ~aS).
        this.state.bG = this.state.d | this.state.bG;
        this.state.bt = this.state.X & this.state.bG;
        this.state.bG = this.state.X & this.state.bG;
        this.state.bG = this.state.d ^ this.state.bG;
        this.state.aU = this.state.bG ^ this.state.aU;
        // bG = d & ~bE is reused by aq, aF, g, aa, cl and an, and stays valid until bG is
        // reassigned to (bE | d) | aS.
        this.state.bG = this.state.d & ~this.state.bE;
        this.state.aq = this.state.bG ^ this.state.aq;
        this.state.aq = this.state.aS & this.state.aq;
        this.state.aq = this.state.d ^ this.state.aq;
        this.state.aq = this.state.P & this.state.aq;
        this.state.aF = this.state.X & ~this.state.bG;
        this.state.g = this.state.bG & ~this.state.aS;
        this.state.aa = this.state.d & ~this.state.bG;
        this.state.cm = this.state.X & ~this.state.aa;
        this.state.cl = this.state.X & ~this.state.bG;
        this.state.cl = this.state.bG ^ this.state.cl;
        this.state.cn = this.state.aS & ~this.state.cl;
        this.state.cn = this.state.cl ^ this.state.cn;
        this.state.cn = this.state.P & this.state.cn;
        this.state.g = this.state.cl ^ this.state.g;
        this.state.an = this.state.bG ^ this.state.an;
        this.state.an = this.state.P & ~this.state.an;
        this.state.an = this.state.g ^ this.state.an;
        this.state.an = this.state.af & ~this.state.an;
        // g = bE | d, then bG = g | aS, then g = bE ^ (X & ~g); bG must be taken before g is
        // narrowed.
        this.state.g = this.state.bE | this.state.d;
        this.state.bG = this.state.g | this.state.aS;
        this.state.g = this.state.X & ~this.state.g;
        this.state.g = this.state.bE ^ this.state.g;
        this.state.cl = this.state.g & ~this.state.aS;
        this.state.cl = this.state.bE ^ this.state.cl;
        this.state.cl = this.state.P & ~this.state.cl;
        this.state.co = this.state.X & this.state.d;
        this.state.co = this.state.aa ^ this.state.co;
        this.state.aa = this.state.co ^ this.state.aS;
        this.state.co |= this.state.aS;
        this.state.cp = this.state.X & this.state.d;
        this.state.cp = this.state.bE ^ this.state.cp;
        this.state.bG = this.state.cp ^ this.state.bG;
        this.state.bG = this.state.P & ~this.state.bG;
        this.state.ah &= ~this.state.d;
        this.state.ah = this.state.bP ^ this.state.ah;
        // bP = bE ^ d replaces bP after its old value was folded into ah by the statement above;
        // this new bP feeds cp, aa, cm and aF.
        this.state.bP = this.state.bE ^ this.state.d;
        this.state.cp = this.state.X & ~this.state.bP;
        this.state.cp = this.state.aS & this.state.cp;
        this.state.cp = this.state.d ^ this.state.cp;
        this.state.cp = this.state.P & ~this.state.cp;
        this.state.cp = this.state.aa ^ this.state.cp;
        this.state.aa = this.state.bP & ~this.state.aS;
        this.state.aa = this.state.g ^ this.state.aa;
        this.state.aa = this.state.P & this.state.aa;
        this.state.aa = this.state.ai ^ this.state.aa;
        this.state.aa = this.state.af & ~this.state.aa;
        this.state.cm = this.state.bP ^ this.state.cm;
        this.state.co = this.state.cm ^ this.state.co;
        this.state.aq = this.state.co ^ this.state.aq;
        this.state.aF = this.state.bP ^ this.state.aF;
        this.state.bG = this.state.aF ^ this.state.bG;
        this.state.bG &= this.state.af;
        this.state.bG = this.state.cp ^ this.state.bG;
        // K absorbs the d-driven network through bG; most of the next block combines K with the
        // masks derived earlier from bs, be and ae, and with bC, m, s and bu.
        this.state.K = this.state.bG ^ this.state.K;
        this.state.bk = this.state.K | this.state.bk;
        this.state.bk = this.state.bq ^ this.state.bk;
        this.state.bk = this.state.bC & this.state.bk;
        this.state.aR = this.state.K | this.state.aR;
        this.state.aR = this.state.aK ^ this.state.aR;
        // cb still holds l ^ ae from the bs ^ be step; it is read here and when updating bQ before
        // being overwritten with K | bK.
        this.state.aK = this.state.K | this.state.cb;
        this.state.aK = this.state.z ^ this.state.aK;
        this.state.aK = this.state.bC & ~this.state.aK;
        this.state.by = this.state.K | this.state.by;
        this.state.by = this.state.aD ^ this.state.by;
        this.state.aW = this.state.K | this.state.aW;
        this.state.aW = this.state.bq ^ this.state.aW;
        this.state.aW = this.state.bC & ~this.state.aW;
        this.state.aW = this.state.by ^ this.state.aW;
        this.state.by = this.state.bJ & ~this.state.K;
        this.state.by = this.state.aw ^ this.state.by;
        this.state.aK = this.state.by ^ this.state.aK;
        // bx &= ~K clears K's bits, after which s is XORed in and bs ORed in; s itself is read
        // several more times before it is reassigned to aJ | bs.
        this.state.bx &= ~this.state.K;
        this.state.bx = this.state.s ^ this.state.bx;
        this.state.bx = this.state.bs | this.state.bx;
        this.state.by = this.state.K | this.state.s;
        this.state.by = this.state.u ^ this.state.by;
        this.state.by = this.state.bs & this.state.by;
        this.state.aD = this.state.K | this.state.aD;
        this.state.aD = this.state.aJ ^ this.state.aD;
        this.state.aD = this.state.bC & this.state.aD;
        this.state.aJ = this.state.bj & ~this.state.K;
        this.state.aJ = this.state.s ^ this.state.aJ;
        this.state.bQ = this.state.K | this.state.bQ;
        this.state.bQ = this.state.cb ^ this.state.bQ;
        this.state.bp = this.state.K | this.state.bp;
        this.state.bp = this.state.u ^ this.state.bp;
        // l still holds bs & s here; it is XORed with bp and then turned into m & ~l, which later
        // takes bj and bu.
        this.state.l = this.state.bp ^ this.state.l;
        this.state.l = this.state.m & ~this.state.l;
        this.state.cb = this.state.K | this.state.bK;
        this.state.cb = this.state.bZ ^ this.state.cb;
        this.state.au = this.state.cb ^ this.state.au;
        this.state.au = this.state.m & ~this.state.au;
        this.state.C = this.state.cb ^ this.state.C;
        // These three steps act as a bitwise select: where bC is 0 the result is aT, and where bC
        // is 1 it is ~K. Example: aT = 1100, K = 1010 and bC = 0011 give aT ^ K = 0110, bC & ~0110
        // = 0001, and XOR aT = 1101.
        this.state.cb = this.state.aT ^ this.state.K;
        this.state.cb = this.state.bC & ~this.state.cb;
        this.state.cb = this.state.aT ^ this.state.cb;
        this.state.aT = this.state.K | this.state.s;
        this.state.aT = this.state.e ^ this.state.aT;
        this.state.bZ = this.state.aT & ~this.state.bs;
        this.state.bZ = this.state.e ^ this.state.bZ;
        this.state.bZ = this.state.m & this.state.bZ;
        this.state.bx = this.state.aT ^ this.state.bx;
        this.state.au = this.state.bx ^ this.state.au;
        // bx = au & bu and au = bu | au both read the same au, so bx must be computed first, as
        // with bi and ba earlier.
        this.state.bx = this.state.au & this.state.bu;
        this.state.au = this.state.bu | this.state.au;
        this.state.aQ &= this.state.K;
        this.state.aQ = this.state.bC & ~this.state.aQ;
        this.state.aQ = this.state.aR ^ this.state.aQ;
        this.state.bj &= ~this.state.K;
        this.state.bj = this.state.bK ^ this.state.bj;
        this.state.bj = this.state.bs | this.state.bj;
        this.state.bj = this.state.aJ ^ this.state.bj;
        this.state.l = this.state.bj ^ this.state.l;
        this.state.bj = this.state.bu | this.state.l;
        this.state.l &= this.state.bu;
        // (K | s) ^ s equals K & ~s; with K = 0110 and s = 0011 this is 0111 ^ 0011 = 0100. s is
        // overwritten only after this, so this must stay after every other read of the old s.
        this.state.aJ = this.state.K | this.state.s;
        this.state.aJ = this.state.s ^ this.state.aJ;
        this.state.s = this.state.aJ | this.state.bs;
        this.state.s = this.state.bp ^ this.state.s;
        this.state.bZ = this.state.s ^ this.state.bZ;
        this.state.bx = this.state.bZ ^ this.state.bx;
        // ab and al absorb bx and au respectively; both carry the s-based value bZ, which is why
        // bZ is XORed into both bx and au first.
        this.state.ab = this.state.bx ^ this.state.ab;
        this.state.au = this.state.bZ ^ this.state.au;
        this.state.al = this.state.au ^ this.state.al;
        this.state.by = this.state.aJ ^ this.state.by;
        this.state.by = this.state.m & ~this.state.by;
        this.state.by = this.state.C ^ this.state.by;
        this.state.bj = this.state.by ^ this.state.bj;
        this.state.ax = this.state.bj ^ this.state.ax;
        // l ends as by ^ (l & bu) ^ X; this l, together with cf, bn and bE, drives the block that
        // follows once S and bn are known.
        this.state.l = this.state.by ^ this.state.l;
        this.state.l ^= this.state.X;
        this.state.ao = this.state.K & ~this.state.ao;
        this.state.ao = this.state.bJ ^ this.state.ao;
        this.state.bk = this.state.ao ^ this.state.bk;
        this.state.bn &= ~this.state.K;
        this.state.bn = this.state.bo ^ this.state.bn;
        this.state.bn = this.state.bC & ~this.state.bn;
        this.state.bJ = this.state.K | this.state.bJ;
        this.state.bJ = this.state.ae ^ this.state.bJ;
        this.state.aD = this.state.bJ ^ this.state.aD;
        this.state.bS &= ~this.state.K;
        this.state.bS = this.state.bC & ~this.state.bS;
        this.state.bS = this.state.bQ ^ this.state.bS;
        // bt takes bP (bE ^ d) and flows through bf, cl and aa into bb; bb is then paired with k,
        // I, c and A in the next block.
        this.state.bt = this.state.bP ^ this.state.bt;
        this.state.bf = this.state.bt ^ this.state.bf;
        this.state.cl = this.state.bf ^ this.state.cl;
        this.state.aa = this.state.cl ^ this.state.aa;
        this.state.bb = this.state.aa ^ this.state.bb;
        this.state.at = this.state.bb ^ this.state.at;
        this.state.at &= ~this.state.c;
        this.state.aa = this.state.k & ~this.state.bb;
        this.state.aa = this.state.bb ^ this.state.aa;
        this.state.aa = this.state.A & this.state.aa;
        this.state.cl = this.state.k & ~this.state.bb;
        this.state.bf = this.state.I ^ this.state.bb;
        this.state.bt = this.state.k & ~this.state.bf;
        this.state.bQ = this.state.k & this.state.bb;
        this.state.bJ = this.state.A & ~this.state.bb;
        this.state.bo = this.state.I | this.state.bb;
        this.state.at = this.state.bo ^ this.state.at;
        this.state.at = this.state.A & this.state.at;
        this.state.ao = this.state.bo & ~this.state.c;
        this.state.by = this.state.bo ^ this.state.k;
        this.state.bj = this.state.k & this.state.bo;
        this.state.bt = this.state.bo ^ this.state.bt;
        this.state.bt = this.state.c & ~this.state.bt;
        this.state.C = this.state.k & this.state.bo;
        this.state.C = this.state.bb ^ this.state.C;
        this.state.C = this.state.c | this.state.C;
        this.state.C = this.state.by ^ this.state.C;
        this.state.by = this.state.k & ~this.state.bo;
        this.state.by &= ~this.state.c;
        // bo &= ~bb leaves I & ~bb, since bo was I | bb; cl then becomes (I & ~bb) ^ (k & ~bb),
        // which is (I ^ k) & ~bb.
        this.state.bo &= ~this.state.bb;
        this.state.cl = this.state.bo ^ this.state.cl;
        this.state.aJ = this.state.c | this.state.cl;
        this.state.R = this.state.cl ^ this.state.R;
        this.state.R = this.state.A & this.state.R;
        // cl is reused for bb & I; it feeds cc, bj, as, bt and bQ and, after XOR with k, au, C and
        // ao.
        this.state.cl = this.state.bb & this.state.I;
        this.state.cc = this.state.cl ^ this.state.cc;
        this.state.cc &= ~this.state.c;
        this.state.cc = this.state.bo ^ this.state.cc;
        this.state.bj = this.state.cl ^ this.state.bj;
        this.state.bo = this.state.c | this.state.bj;
        this.state.as = this.state.cl ^ this.state.as;
        this.state.au = this.state.as & ~this.state.c;
        this.state.bZ = this.state.c | this.state.as;
        this.state.bZ = this.state.A & ~this.state.bZ;
        this.state.bZ = this.state.cc ^ this.state.bZ;
        this.state.bZ = this.state.bF & ~this.state.bZ;
        this.state.cc = this.state.as & ~this.state.c;
        this.state.cc = this.state.cl ^ this.state.cc;
        this.state.as &= ~this.state.c;
        this.state.as = this.state.bj ^ this.state.as;
        this.state.as = this.state.A & this.state.as;
        this.state.as = this.state.bt ^ this.state.as;
        this.state.as = this.state.bF & ~this.state.as;
        this.state.bt = this.state.k & this.state.cl;
        this.state.bt = this.state.cl ^ this.state.bt;
        this.state.bQ = this.state.cl ^ this.state.bQ;
        this.state.aJ = this.state.bQ ^ this.state.aJ;
        this.state.bJ = this.state.aJ ^ this.state.bJ;
        this.state.as = this.state.bJ ^ this.state.as;
        // N is assigned only here, so the h, V and p combinations below all use this value.
        this.state.N = this.state.as ^ this.state.N;
        this.state.cl ^= this.state.k;
        this.state.au = this.state.cl ^ this.state.au;
        this.state.au = this.state.A & ~this.state.au;
        this.state.au = this.state.C ^ this.state.au;
        this.state.C = this.state.cl & ~this.state.c;
        this.state.C = this.state.bt ^ this.state.C;
        this.state.C = this.state.A & this.state.C;
        this.state.C = this.state.cc ^ this.state.C;
        this.state.C = this.state.bF & ~this.state.C;
        this.state.C = this.state.au ^ this.state.C;
        // bE is XORed with C here, so every later read of bE in the method sees the updated value,
        // while all earlier reads saw the old one.
        this.state.bE = this.state.C ^ this.state.bE;
        this.state.ao = this.state.cl ^ this.state.ao;
        this.state.at = this.state.ao ^ this.state.at;
        this.state.bZ = this.state.at ^ this.state.bZ;
        this.state.T = this.state.bZ ^ this.state.T;
        this.state.bZ = this.state.bb & ~this.state.I;
        this.state.at = this.state.k & this.state.bZ;
        this.state.at = this.state.I ^ this.state.at;
        this.state.by = this.state.at ^ this.state.by;
        this.state.R = this.state.by ^ this.state.R;
        this.state.R = this.state.bF & this.state.R;
        this.state.bZ = this.state.k & this.state.bZ;
        this.state.bZ = this.state.bf ^ this.state.bZ;
        this.state.bo = this.state.bZ ^ this.state.bo;
        this.state.aa = this.state.bo ^ this.state.aa;
        this.state.R = this.state.aa ^ this.state.R;
        this.state.H = this.state.R ^ this.state.H;
        // X is reassigned from bP and aS after all of its earlier reads; the result enters cn,
        // then an, and finally o.
        this.state.X = this.state.bP ^ this.state.X;
        this.state.X ^= this.state.aS;
        this.state.cn = this.state.X ^ this.state.cn;
        this.state.an = this.state.cn ^ this.state.an;
        this.state.o = this.state.an ^ this.state.o;
        // bd = ae ^ (bd & ~o) uses the just-updated o; bd later feeds bi.
        this.state.bd &= ~this.state.o;
        this.state.bd = this.state.ae ^ this.state.bd;
        // an becomes (r ^ (bY & ~(bA ^ (d | aB)))) & ~bz, reading aB before aB is replaced by d &
        // ~aB.
        this.state.an = this.state.d | this.state.aB;
        this.state.an = this.state.bA ^ this.state.an;
        this.state.an = this.state.bY & ~this.state.an;
        this.state.an = this.state.r ^ this.state.an;
        this.state.an &= ~this.state.bz;
        this.state.aB = this.state.d & ~this.state.aB;
        this.state.ce &= ~this.state.d;
        this.state.ce = this.state.bY & ~this.state.ce;
        this.state.ce = this.state.ah ^ this.state.ce;
        this.state.ah = this.state.d & ~this.state.ca;
        this.state.ah = this.state.bM ^ this.state.ah;
        this.state.ah = this.state.bY & ~this.state.ah;
        this.state.cj &= ~this.state.d;
        this.state.bR = this.state.cj ^ this.state.bR;
        this.state.bR = this.state.bz | this.state.bR;
        this.state.bg = this.state.d | this.state.bg;
        this.state.bg = this.state.aN ^ this.state.bg;
        this.state.bI = this.state.bg ^ this.state.bI;
        this.state.an = this.state.bI ^ this.state.an;
        // Q absorbs an; the Q-dependent terms prepared earlier (bw, bX, W, bg, bm, az, cf, ar) are
        // finished here and fold into h, v, V and cf.
        this.state.Q = this.state.an ^ this.state.Q;
        this.state.bw &= ~this.state.Q;
        this.state.bw = this.state.bH ^ this.state.bw;
        this.state.bw = this.state.bu | this.state.bw;
        this.state.bX &= ~this.state.Q;
        this.state.bX = this.state.bL ^ this.state.bX;
        this.state.W = this.state.Q | this.state.W;
        this.state.W = this.state.av ^ this.state.W;
        this.state.bw = this.state.W ^ this.state.bw;
        this.state.h = this.state.bw ^ this.state.h;
        // With bw = h | N, W and av both receive h & ~N, bL gets h & N, bH and an both receive N &
        // ~h, and bI gets h ^ N. Example: h = 1100 and N = 1010 give W = av = 0100, bL = 1000, bH
        // = an = 0010 and bI = 0110.
        this.state.bw = this.state.h | this.state.N;
        this.state.W = this.state.bw & ~this.state.N;
        this.state.av = this.state.h & ~this.state.N;
        this.state.bL = this.state.h & this.state.N;
        this.state.bH = this.state.N & ~this.state.bL;
        this.state.an = this.state.N & ~this.state.h;
        this.state.bI = this.state.h ^ this.state.N;
        this.state.bg = this.state.Q | this.state.ay;
        this.state.bg = this.state.ay ^ this.state.bg;
        this.state.bg = this.state.bu | this.state.bg;
        this.state.bg = this.state.bX ^ this.state.bg;
        this.state.v = this.state.bg ^ this.state.v;
        this.state.bm &= ~this.state.Q;
        this.state.bm = this.state.ag ^ this.state.bm;
        this.state.bm = this.state.bu | this.state.bm;
        this.state.az = this.state.Q | this.state.az;
        this.state.az = this.state.bi ^ this.state.az;
        this.state.cf = this.state.Q | this.state.cf;
        this.state.cf = this.state.ch ^ this.state.cf;
        this.state.cf &= ~this.state.bu;
        this.state.cf = this.state.az ^ this.state.cf;
        // cf is XORed with af at the end of its chain; cf and l then form az and ch, and cf is
        // used heavily with bn and bE below.
        this.state.cf ^= this.state.af;
        this.state.az = this.state.cf & this.state.l;
        this.state.ch = this.state.l ^ this.state.cf;
        this.state.ch = this.state.bE & ~this.state.ch;
        this.state.ar &= ~this.state.Q;
        this.state.ar = this.state.ba ^ this.state.ar;
        this.state.bm = this.state.ar ^ this.state.bm;
        this.state.V = this.state.bm ^ this.state.V;
        // V & ~N goes into both bm and ar; ar then XORs with N, giving V | N because the terms are
        // disjoint, and ba = V & N. Example: V = 0110 and N = 0011 give bm = 0100, ar = 0111 and
        // ba = 0010.
        this.state.bm = this.state.V & ~this.state.N;
        this.state.ar = this.state.V & ~this.state.N;
        this.state.ar = this.state.N ^ this.state.ar;
        this.state.ba = this.state.V & this.state.N;
        this.state.cd = this.state.d | this.state.cd;
        this.state.cd = this.state.ca ^ this.state.cd;
        this.state.J = this.state.cd ^ this.state.J;
        this.state.bR = this.state.J ^ this.state.bR;
        // M absorbs the J and bR chain; most of the following block combines M with E, U, ac, ae,
        // bC and o, and several fields receive identical copies, such as ay and cj, which are both
        // E & ~(U | M).
        this.state.M = this.state.bR ^ this.state.M;
        this.state.bR = this.state.E & ~this.state.M;
        this.state.bR = this.state.ac | this.state.bR;
        this.state.J = this.state.E & this.state.M;
        this.state.bB = this.state.M ^ this.state.bB;
        this.state.bB = this.state.ac & this.state.bB;
        // cd = M ^ bC ^ o and ca = ae ^ M; bi = bC & ~ca reads ca before ca is XORed with bC.
        this.state.cd = this.state.M ^ this.state.bC;
        this.state.cd ^= this.state.o;
        this.state.ca = this.state.ae ^ this.state.M;
        this.state.bi = this.state.bC & ~this.state.ca;
        this.state.ca ^= this.state.bC;
        this.state.ag = this.state.bC & ~this.state.M;
        this.state.ag = this.state.M ^ this.state.ag;
        this.state.bg = this.state.o & this.state.M;
        this.state.bX = this.state.U | this.state.M;
        this.state.ay = this.state.E & ~this.state.bX;
        this.state.cj = this.state.E & ~this.state.bX;
        this.state.bM = this.state.bC & ~this.state.M;
        // r = ae & ~M feeds bA, cn and X before it is widened to M | r; bP and bi then use the
        // widened r.
        this.state.r = this.state.ae & ~this.state.M;
        this.state.bA = this.state.bC & this.state.r;
        this.state.bA = this.state.o | this.state.bA;
        this.state.cn = this.state.bC & ~this.state.r;
        this.state.X = this.state.bC & this.state.r;
        this.state.X = this.state.r ^ this.state.X;
        this.state.X = this.state.o & this.state.X;
        this.state.X = this.state.E | this.state.X;
        this.state.r = this.state.M | this.state.r;
        this.state.bP = this.state.r ^ this.state.bC;
        this.state.bP = this.state.o & this.state.bP;
        this.state.bi = this.state.r ^ this.state.bi;
        this.state.r = this.state.E & this.state.M;
        this.state.r = this.state.bX ^ this.state.r;
        // R = M ^ (E & U & M), which is M & ~(E & U). Example: M = 1110, E = 1100 and U = 1010
        // give E & U & M = 1000 and R = 0110.
        this.state.R = this.state.U & this.state.M;
        this.state.R = this.state.E & this.state.R;
        this.state.R = this.state.M ^ this.state.R;
        this.state.aa = this.state.U ^ this.state.M;
        this.state.bo = this.state.E & this.state.aa;
        this.state.bo = this.state.M ^ this.state.bo;
        this.state.bZ = this.state.ac & ~this.state.bo;
        this.state.bo = this.state.ac | this.state.bo;
        // by = bf & ~ac and the in-place bf &= ~ac produce equal values; bf then XORs with R,
        // while by later XORs with ao.
        this.state.bf = this.state.E & ~this.state.aa;
        this.state.by = this.state.bf & ~this.state.ac;
        this.state.bf &= ~this.state.ac;
        this.state.bf = this.state.R ^ this.state.bf;
        // R is now U & ~M, so at = M | R equals M | U; the following statements read this R
        // several times before R is replaced.
        this.state.R = this.state.U & ~this.state.M;
        this.state.at = this.state.M | this.state.R;
        this.state.ao = this.state.E & this.state.at;
        this.state.aX = this.state.at ^ this.state.aX;
        this.state.at = this.state.E & ~this.state.R;
        this.state.at = this.state.aa ^ this.state.at;
        this.state.ap = this.state.R ^ this.state.ap;
        this.state.aa = this.state.ap & ~this.state.ac;
        this.state.aa = this.state.at ^ this.state.aa;
        // ap ^= ac comes after aa has read ap, so aa sees ap without ac mixed in.
        this.state.ap ^= this.state.ac;
        this.state.cj = this.state.R ^ this.state.cj;
        this.state.at = this.state.cj & ~this.state.ac;
        this.state.at = this.state.r ^ this.state.at;
        this.state.cj &= ~this.state.ac;
        // r and R both take E & ~R; r must be written first because the second assignment
        // overwrites the R it reads.
        this.state.r = this.state.E & ~this.state.R;
        this.state.R = this.state.E & ~this.state.R;
        this.state.R = this.state.bX ^ this.state.R;
        this.state.R = this.state.ac | this.state.R;
        this.state.R = this.state.aX ^ this.state.R;
        // bX = M & ~U, then cl = M & ~bX reduces to M & U; with M = 1100 and U = 1010 this gives
        // bX = 0100 and cl = 1000.
        this.state.bX = this.state.M & ~this.state.U;
        this.state.cl = this.state.M & ~this.state.bX;
        this.state.cg = this.state.cl ^ this.state.cg;
        this.state.bW = this.state.cg ^ this.state.bW;
        this.state.bR = this.state.cg ^ this.state.bR;
        this.state.bo = this.state.cl ^ this.state.bo;
        this.state.J = this.state.cl ^ this.state.J;
        this.state.bZ = this.state.J ^ this.state.bZ;
        this.state.J = this.state.ac | this.state.J;
        this.state.ao = this.state.bX ^ this.state.ao;
        this.state.by = this.state.ao ^ this.state.by;
        this.state.ao = this.state.E & this.state.bX;
        this.state.ao &= ~this.state.ac;
        this.state.ao = this.state.ay ^ this.state.ao;
        this.state.r = this.state.bX ^ this.state.r;
        this.state.cj = this.state.r ^ this.state.cj;
        this.state.bB = this.state.r ^ this.state.bB;
        // E & ~M XOR M gives E | M, since the terms share no bits; r then becomes aX ^ (ac & ~(E |
        // M)), using aX before aX is reassigned to ae & M.
        this.state.r = this.state.E & ~this.state.M;
        this.state.r = this.state.M ^ this.state.r;
        this.state.r = this.state.ac & ~this.state.r;
        this.state.r = this.state.aX ^ this.state.r;
        // aX now holds ae & M and later M | ae, while bX cycles through bC & aX, M & ~ae and
        // related products; each field is read before its next reassignment, so these statements
        // cannot be reordered.
        this.state.aX = this.state.ae & this.state.M;
        this.state.bX = this.state.bC & this.state.aX;
        this.state.aV = this.state.aX ^ this.state.aV;
        this.state.aV &= ~this.state.o;
        this.state.aV = this.state.bi ^ this.state.aV;
        this.state.aV &= ~this.state.E;
        this.state.cn = this.state.aX ^ this.state.cn;
        this.state.cn &= ~this.state.E;
        this.state.aX = this.state.M | this.state.ae;
        this.state.bM = this.state.aX ^ this.state.bM;
        this.state.bM |= this.state.o;
        this.state.bM = this.state.ag ^ this.state.bM;
        this.state.bi = this.state.aX | this.state.E;
        this.state.bi = this.state.bX ^ this.state.bi;
        this.state.bi &= ~this.state.w;
        this.state.bX = this.state.M & ~this.state.ae;
        this.state.ay = this.state.bC & ~this.state.bX;
        this.state.ay = this.state.aX ^ this.state.ay;
        this.state.cn = this.state.ay ^ this.state.cn;
        this.state.cn |= this.state.w;
        this.state.bP = this.state.ay ^ this.state.bP;
        this.state.X = this.state.bP ^ this.state.X;
        this.state.bP = this.state.bC & ~this.state.bX;
        this.state.ay = this.state.o & ~this.state.bP;
        this.state.ay = this.state.ag ^ this.state.ay;
        this.state.ay &= ~this.state.E;
        this.state.bP &= ~this.state.o;
        this.state.bP = this.state.ca ^ this.state.bP;
        this.state.ay = this.state.bP ^ this.state.ay;
        this.state.bi = this.state.ay ^ this.state.bi;
        // D absorbs the bi chain; bi is then rebuilt from bC, bX, E, bd and w and finally XORed
        // with aS, and this new bi gates many cf, bn and l terms below.
        this.state.D = this.state.bi ^ this.state.D;
        this.state.bi = this.state.bC & this.state.bX;
        this.state.bi = this.state.E | this.state.bi;
        this.state.bi = this.state.bd ^ this.state.bi;
        this.state.bi = this.state.w | this.state.bi;
        this.state.bX = this.state.bC & this.state.bX;
        this.state.bX = this.state.ae ^ this.state.bX;
        this.state.bd = this.state.o & ~this.state.bX;
        this.state.bd = this.state.ae ^ this.state.bd;
        this.state.bd = this.state.E | this.state.bd;
        this.state.bd = this.state.cd ^ this.state.bd;
        this.state.bi = this.state.bd ^ this.state.bi;
        this.state.bi ^= this.state.aS;
        this.state.bg = this.state.bX ^ this.state.bg;
        this.state.bg &= ~this.state.E;
        this.state.bg = this.state.bM ^ this.state.bg;
        this.state.bg = this.state.w | this.state.bg;
        this.state.bg = this.state.X ^ this.state.bg;
        this.state.ad = this.state.bg ^ this.state.ad;
        this.state.bg = this.state.V & ~this.state.ad;
        this.state.bg = this.state.al | this.state.bg;
        this.state.X = this.state.bC & ~this.state.M;
        this.state.X = this.state.ae ^ this.state.X;
        this.state.bA = this.state.X ^ this.state.bA;
        this.state.aV = this.state.bA ^ this.state.aV;
        this.state.cn = this.state.aV ^ this.state.cn;
        // Z absorbs cn; cn = H | Z is taken at once and later XORed with cg.
        this.state.Z = this.state.cn ^ this.state.Z;
        this.state.cn = this.state.H | this.state.Z;
        this.state.aN = this.state.d & ~this.state.aN;
        this.state.ah = this.state.aN ^ this.state.ah;
        this.state.ah = this.state.bz | this.state.ah;
        this.state.ah = this.state.ce ^ this.state.ah;
        // y absorbs ah; the fields prepared with G, O, bF and bT (aZ, bv, aC, n, bc, bh, aO, aP,
        // bV) are now masked by y and folded into aL, p, t and L.
        this.state.y = this.state.ah ^ this.state.y;
        // aZ = y & ~aZ reads the old aZ, so the result is y with the old aZ's bits cleared, before
        // b is XORed in.
        this.state.aZ = this.state.y & ~this.state.aZ;
        this.state.aZ = this.state.b ^ this.state.aZ;
        this.state.bv = this.state.y & this.state.bv;
        this.state.bv = this.state.am ^ this.state.bv;
        this.state.aC = this.state.y & ~this.state.aC;
        this.state.aC = this.state.B ^ this.state.aC;
        this.state.aC = this.state.c | this.state.aC;
        this.state.aC = this.state.bv ^ this.state.aC;
        this.state.aL = this.state.aC ^ this.state.aL;
        this.state.n = this.state.y & this.state.n;
        this.state.n = this.state.bN ^ this.state.n;
        this.state.n &= ~this.state.c;
        this.state.bc = this.state.y & this.state.bc;
        this.state.bc = this.state.bh ^ this.state.bc;
        this.state.bc = this.state.c | this.state.bc;
        this.state.bh = this.state.y & ~this.state.aA;
        this.state.bh = this.state.aA ^ this.state.bh;
        this.state.bh &= ~this.state.c;
        this.state.bh = this.state.aZ ^ this.state.bh;
        this.state.p = this.state.bh ^ this.state.p;
        this.state.bh = this.state.p & ~this.state.N;
        // bI still holds h ^ N here, so aZ becomes h ^ N ^ p.
        this.state.aZ = this.state.bI ^ this.state.p;
        this.state.aO = this.state.y & this.state.aO;
        this.state.aP = this.state.y & ~this.state.aP;
        this.state.aP = this.state.aM ^ this.state.aP;
        this.state.bc = this.state.aP ^ this.state.bc;
        this.state.t = this.state.bc ^ this.state.t;
        this.state.bV = this.state.y & ~this.state.bV;
        this.state.bV = this.state.bU ^ this.state.bV;
        this.state.n = this.state.bV ^ this.state.n;
        // L absorbs the n chain; the following terms combine L with D, v and ab and repeat some
        // values: bV, aM and bv are all v | L, bc and bN are both D & L, and B and b are both D |
        // L.
        this.state.L = this.state.n ^ this.state.L;
        this.state.n = this.state.D ^ this.state.L;
        this.state.bV = this.state.v | this.state.L;
        this.state.bU = this.state.L & ~this.state.v;
        this.state.bc = this.state.D & this.state.L;
        this.state.aP = this.state.ab & this.state.bc;
        this.state.aM = this.state.v | this.state.L;
        // Example with D = 1100 and L = 1010: aA = L & ~D = 0010, bN = L & ~aA = 1000 = D & L, am
        // = D & ~L = 0100, and b = L | am = 1110 = D | L.
        this.state.aA = this.state.L & ~this.state.D;
        this.state.bN = this.state.L & ~this.state.aA;
        this.state.aC = this.state.ab & this.state.L;
        this.state.bv = this.state.v | this.state.L;
        this.state.B = this.state.D | this.state.L;
        this.state.am = this.state.D & ~this.state.L;
        this.state.b = this.state.L | this.state.am;
        // aH becomes aE ^ (bz | (aB ^ (bY & d & ~aH))), where aB is now d & ~old aB; S then
        // absorbs the result.
        this.state.aH = this.state.d & ~this.state.aH;
        this.state.aH &= this.state.bY;
        this.state.aH = this.state.aB ^ this.state.aH;
        this.state.aH = this.state.bz | this.state.aH;
        this.state.aH = this.state.aE ^ this.state.aH;
        this.state.S = this.state.aH ^ this.state.S;
        // bn combines S with the earlier bn and aQ and finally XORs in d; bn, l, cf, bE and bi
        // drive the next large block.
        this.state.bn = this.state.S & ~this.state.bn;
        this.state.bn = this.state.aQ ^ this.state.bn;
        this.state.bn ^= this.state.d;
        // aQ = bn | l is read by aH, aE, aB, ah, ce and bA before aQ is reassigned to l & ~bn.
        this.state.aQ = this.state.bn | this.state.l;
        this.state.aH = this.state.cf & ~this.state.aQ;
        this.state.aE = this.state.aQ & ~this.state.bE;
        this.state.aB = this.state.aQ ^ this.state.cf;
        this.state.aB &= this.state.bE;
        this.state.ah = this.state.cf & this.state.aQ;
        this.state.ah = this.state.bE & ~this.state.ah;
        this.state.ah = this.state.cf ^ this.state.ah;
        // ce = aQ & ~l equals bn & ~l since aQ = bn | l; aN and aV then take cf & ~ce.
        this.state.ce = this.state.aQ & ~this.state.l;
        this.state.aN = this.state.cf & ~this.state.ce;
        this.state.aN = this.state.bn ^ this.state.aN;
        this.state.aN &= this.state.bE;
        this.state.aV = this.state.cf & ~this.state.ce;
        this.state.aH = this.state.ce ^ this.state.aH;
        this.state.aH = this.state.bE & ~this.state.aH;
        this.state.ce = this.state.cf & ~this.state.aQ;
        this.state.bA = this.state.cf & this.state.bn;
        this.state.bA = this.state.aQ ^ this.state.bA;
        this.state.aQ = this.state.l & ~this.state.bn;
        this.state.X = this.state.cf & ~this.state.bn;
        this.state.X = this.state.l ^ this.state.X;
        this.state.X = this.state.bE & ~this.state.X;
        this.state.bM = this.state.bn & this.state.bE;
        // bX = bn & l feeds bd, cd, ce and aV and keeps its value through this block, while ce,
        // cd, aV and ah are reassigned several times.
        this.state.bX = this.state.bn & this.state.l;
        this.state.bd = this.state.cf & this.state.bX;
        this.state.bd = this.state.bE & ~this.state.bd;
        this.state.cd = this.state.l & ~this.state.bX;
        this.state.ay = this.state.bE & ~this.state.cd;
        this.state.ay = this.state.bA ^ this.state.ay;
        // ay = bi & ~(bA ^ (bE & ~cd)) is then XORed with ce; ce is replaced only after this read.
        this.state.ay = this.state.bi & ~this.state.ay;
        this.state.ce = this.state.cd ^ this.state.ce;
        this.state.ce = this.state.bE | this.state.ce;
        this.state.ce = this.state.cf ^ this.state.ce;
        this.state.ay = this.state.ce ^ this.state.ay;
        this.state.ce = this.state.bX ^ this.state.cf;
        this.state.cd = this.state.ce & this.state.bE;
        this.state.cd = this.state.l ^ this.state.cd;
        this.state.cd = this.state.bi & this.state.cd;
        this.state.aE = this.state.ce ^ this.state.aE;
        this.state.aV = this.state.bX ^ this.state.aV;
        this.state.ch = this.state.aV ^ this.state.ch;
        this.state.aV = this.state.cf & ~this.state.bn;
        this.state.aB = this.state.aV ^ this.state.aB;
        this.state.aB = this.state.bi & ~this.state.aB;
        this.state.aB = this.state.ah ^ this.state.aB;
        this.state.ah = this.state.cf & this.state.bn;
        this.state.ah &= this.state.bE;
        this.state.cd = this.state.ah ^ this.state.cd;
        this.state.ah = this.state.bi & ~this.state.ah;
        this.state.aV = this.state.bn & ~this.state.l;
        this.state.X = this.state.aV ^ this.state.X;
        this.state.X = this.state.bi & this.state.X;
        this.state.X = this.state.ch ^ this.state.X;
        this.state.aV = this.state.cf & this.state.aV;
        this.state.aV = this.state.bX ^ this.state.aV;
        this.state.ch = this.state.bE | this.state.aV;
        this.state.ch = this.state.bi & ~this.state.ch;
        this.state.ch = this.state.aE ^ this.state.ch;
        this.state.bM = this.state.aV ^ this.state.bM;
        this.state.bM = this.state.bi & ~this.state.bM;
        // aV = bn ^ l is read by az and bd, and its later reassignment to cf & ~aV uses this same
        // value.
        this.state.aV = this.state.bn ^ this.state.l;
        this.state.az = this.state.aV ^ this.state.az;
        this.state.bd = this.state.az ^ this.state.bd;
        this.state.ah = this.state.bd ^ this.state.ah;
        this.state.bd = this.state.cf & this.state.aV;
        this.state.bd = this.state.bX ^ this.state.bd;
        this.state.aN = this.state.bd ^ this.state.aN;
        this.state.aN ^= this.state.bi;
        this.state.aV = this.state.cf & ~this.state.aV;
        this.state.aV = this.state.aQ ^ this.state.aV;
        this.state.aH = this.state.aV ^ this.state.aH;
        this.state.bM = this.state.aH ^ this.state.bM;
        this.state.aW &= this.state.S;
        this.state.aW = this.state.bk ^ this.state.aW;
        // f absorbs aW; the following statements take f, Z and H and form many masks such as f &
        // ~H, H | f, f ^ Z, Z & ~f and f & Z.
        this.state.f = this.state.aW ^ this.state.f;
        this.state.aW = this.state.f & ~this.state.H;
        this.state.bk = this.state.H | this.state.f;
        this.state.aH = this.state.f ^ this.state.Z;
        this.state.aV = this.state.H | this.state.aH;
        this.state.aQ = this.state.H | this.state.aH;
        // (H | aH) ^ aH is H & ~aH, so aQ becomes H & ~(f ^ Z), while aV keeps H | (f ^ Z).
        this.state.aQ = this.state.aH ^ this.state.aQ;
        this.state.bd = this.state.aH ^ this.state.H;
        this.state.aW = this.state.aH ^ this.state.aW;
        // aH = Z & ~f, and bX = aH ^ (aH & ~H) reduces to aH & H. Example: Z = 1100, f = 1010 and
        // H = 0110 give aH = 0100, aH & ~H = 0000 and bX = 0100.
        this.state.aH = this.state.Z & ~this.state.f;
        this.state.bX = this.state.aH & ~this.state.H;
        this.state.bX = this.state.aH ^ this.state.bX;
        this.state.az = this.state.f & ~this.state.Z;
        this.state.aE = this.state.az & ~this.state.H;
        // ce = f & Z and bA = Z & ~ce, which equals Z & ~f; bP, ca and ag all start from H | bA,
        // and ca reduces to H & ~bA.
        this.state.ce = this.state.f & this.state.Z;
        this.state.bA = this.state.Z & ~this.state.ce;
        this.state.bP = this.state.H | this.state.bA;
        this.state.bP = this.state.ce ^ this.state.bP;
        this.state.ca = this.state.H | this.state.bA;
        this.state.ca = this.state.bA ^ this.state.ca;
        this.state.ag = this.state.H | this.state.bA;
        this.state.ag = this.state.f ^ this.state.ag;
        this.state.aX = this.state.ce ^ this.state.H;
        this.state.cl = this.state.ce & ~this.state.H;
        // cg = Z | f; bA = cg ^ (H | cg) reduces to H & ~cg, and cc = cg & ~Z reduces to f & ~Z.
        this.state.cg = this.state.Z | this.state.f;
        this.state.C = this.state.cg & ~this.state.H;
        this.state.C = this.state.bA ^ this.state.C;
        this.state.bA = this.state.H | this.state.cg;
        this.state.bA = this.state.cg ^ this.state.bA;
        this.state.au = this.state.cg & ~this.state.H;
        this.state.au = this.state.ce ^ this.state.au;
        this.state.cn = this.state.cg ^ this.state.cn;
        this.state.cc = this.state.cg & ~this.state.Z;
        this.state.bt = this.state.H | this.state.cc;
        this.state.bt = this.state.Z ^ this.state.bt;
        this.state.cc = this.state.H | this.state.cc;
        this.state.cc = this.state.az ^ this.state.cc;
        this.state.aV = this.state.cg ^ this.state.aV;
        this.state.az = this.state.f & ~this.state.H;
        this.state.az = this.state.cg ^ this.state.az;
        // cg becomes (Z & ~f) ^ (f & ~H), reading aH, which still holds Z & ~f; the two terms have
        // no common bits, so the XOR acts as an OR.
        this.state.cg = this.state.f & ~this.state.H;
        this.state.cg = this.state.aH ^ this.state.cg;
        // cb = bS ^ (S & cb) uses cb from the bC select above and bS from the K block, and x
        // absorbs the result.
        this.state.cb = this.state.S & this.state.cb;
        this.state.cb = this.state.bS ^ this.state.cb;
        this.state.x = this.state.cb ^ this.state.x;
        this.state.aD = this.state.S & ~this.state.aD;
        this.state.aD = this.state.aK ^ this.state.aD;
        // bl absorbs aD; the next statements derive bl & ~bE into aD, bl & bE into both aK and cb,
        // bE & ~bl into bS, and bE | bl into both aH and as.
        this.state.bl = this.state.aD ^ this.state.bl;
        this.state.aD = this.state.bl & ~this.state.bE;
        this.state.aK = this.state.bl & ~this.state.aD;
        this.state.cb = this.state.bl & this.state.bE;
        this.state.bS = this.state.bE & ~this.state.bl;
        this.state.aH = this.state.bS | this.state.bl;
        this.state.as = this.state.bE | this.state.bl;
        // bJ = aL & bl uses aL after its XOR update from aC.
        this.state.bJ = this.state.aL & this.state.bl;
        // aS is rebuilt from d, bD, P, aU, af and aq and then XORed into a; only the first step
        // reads the old aS.
        this.state.aS = this.state.d & ~this.state.aS;
        this.state.aS = this.state.bD ^ this.state.aS;
        this.state.aS = this.state.P & ~this.state.aS;
        this.state.aS = this.state.aU ^ this.state.aS;
        this.state.aS = this.state.af & this.state.aS;
        this.state.aS = this.state.aq ^ this.state.aS;
        this.state.a = this.state.aS ^ this.state.a;
        // a now joins at, ao and R in turn and masks by; each uses the updated a, and by is gated
        // by ak before br absorbs it.
        this.state.at = this.state.a | this.state.at;
        this.state.at = this.state.ap ^ this.state.at;
        this.state.ao = this.state.a | this.state.ao;
        this.state.ao = this.state.bR ^ this.state.ao;
        this.state.by &= ~this.state.a;
        this.state.by = this.state.bW ^ this.state.by;
        this.state.by &= this.state.ak;
        this.state.R = this.state.a | this.state.R;
        this.state.R = this.state.cj ^ this.state.R;
        this.state.by = this.state.R ^ this.state.by;
        this.state.br = this.state.by ^ this.state.br;
        // by = a & ~G and R = G | by, which equals G | a. Example: a = 1100 and G = 1010 give by =
        // 0100 and R = 1110, after which R = a ^ (q & R).
        this.state.by = this.state.a & ~this.state.G;
        this.state.R = this.state.G | this.state.by;
        this.state.R = this.state.q & this.state.R;
        this.state.R = this.state.a ^ this.state.R;
        this.state.aY = this.state.R ^ this.state.aY;
        this.state.aY = this.state.y & this.state.aY;
        // cj, bR and bW all read by = a & ~G before by is reassigned to q & ~(a | G).
        this.state.cj = this.state.q & this.state.by;
        this.state.bW = this.state.i & ~this.state.by;
        this.state.bR = this.state.q & this.state.by;
        this.state.bR = this.state.by ^ this.state.bR;
        this.state.bo &= ~this.state.a;
        this.state.bo = this.state.ci ^ this.state.bo;
        this.state.bo = this.state.ak & ~this.state.bo;
        // ci = a | G feeds by and bO; then ci ^= q and ci = i & ~ci give i & ~((a | G) ^ q).
        this.state.ci = this.state.a | this.state.G;
        this.state.by = this.state.q & ~this.state.ci;
        this.state.ck = this.state.by ^ this.state.ck;
        this.state.aO = this.state.ck ^ this.state.aO;
        this.state.aO = this.state.ak & ~this.state.aO;
        this.state.bO = this.state.ci ^ this.state.bO;
        this.state.bO = this.state.i & ~this.state.bO;
        this.state.ci ^= this.state.q;
        this.state.ci = this.state.i & ~this.state.ci;
        // ck = G & ~a, and ap = G & ~ck reduces to G & a; with G = 1010 and a = 1100, ck = 0010
        // and ap = 1000. aS and the XOR with q both read ck before it is masked by ~i.
        this.state.ck = this.state.G & ~this.state.a;
        this.state.ap = this.state.G & ~this.state.ck;
        this.state.aI = this.state.ap ^ this.state.aI;
        this.state.aS = this.state.q & this.state.ck;
        this.state.ck ^= this.state.q;
        // aq and bW read ck after the XOR with q; ck is then narrowed to ck & ~i, XORed with by
        // (now q & ~(a | G)) and masked by y.
        this.state.aq = this.state.ck & ~this.state.i;
        this.state.aq = this.state.y & ~this.state.aq;
        this.state.bW = this.state.ck ^ this.state.bW;
        this.state.ck &= ~this.state.i;
        this.state.ck = this.state.by ^ this.state.ck;
        this.state.ck = this.state.y & this.state.ck;
        // (q & a) ^ a equals a & ~q; with a = 1100 and q = 0110 this gives 1000.
        this.state.af = this.state.q & this.state.a;
        this.state.af = this.state.a ^ this.state.af;
        // aU = a ^ G and bD = a ^ G ^ q; bD is then masked by i and XORed with R, which still
        // holds a ^ (q & (G | a)).
        this.state.aU = this.state.a ^ this.state.G;
        this.state.bD = this.state.aU ^ this.state.q;
        this.state.bD &= this.state.i;
        this.state.bD = this.state.R ^ this.state.bD;
    }
}
