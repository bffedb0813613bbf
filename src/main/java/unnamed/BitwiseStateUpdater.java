/*
 * Updates the numbered slice fields of one shared HashState in place through a fixed, branch-free
 * sequence of XOR, AND, AND-NOT and OR assignments. The constructor binds the updater to a single
 * state object. Each permute call starts from the values the fields hold at entry and leaves its
 * results in those same fields. The work runs in stages: a field is folded with a freshly computed
 * value, and that field then selects the next group of combinations. Many fields double as scratch
 * registers that are overwritten and reread later, so the exact statement order carries the
 * meaning.
 */
package unnamed;

/**
 * Keeps nothing of its own beyond the HashState reference. All inputs and results of the network
 * live in that object's fields, and the field is assigned only in the constructor, so an updater
 * always acts on the object it was built with.
 */
final class BitwiseStateUpdater implements Permutation
{
    /**
     * Shared with whoever passed it to the constructor: permute mutates this object directly, so
     * its fields show each pass as soon as the call returns. Handing the same object to two
     * updaters would let both change it.
     */
    private HashState state;

    /**
     * Stores state without checking it. A null state is accepted here and only shows up as a
     * NullPointerException at the first field access in permute.
     */
    BitwiseStateUpdater(HashState state)
    {
        this.state = state;
    }

    /**
     * Each call applies the network once to the current field values, so repeated calls compose: a
     * second pass starts from what the first left behind. The fields have integral types, since ~
     * is applied to them and results are assigned back without casts. No shifts or arithmetic
     * occur, so a bit of one field only ever combines with the same bit position of other fields.
     */
    @Override
    public final void permute(final byte[] input, final byte[] output)
    {
        // Boolean Updates
        {
            // The first four assignments compute slice31 ^= slice140 ^ (slice164 & ~(slice81 ^
            // slice83)), using slice83 as scratch. Per bit: slice81=1, slice83=0, slice164=1,
            // slice140=0 gives 1, then 1 & ~1 = 0, then 0 ^ 0 = 0, so that bit of slice31 stays as
            // it was. With slice164=0 the inner value is 0, and the bit flips only where slice140
            // is 1.
            state.slice83 = state.slice81 ^ state.slice83;
            state.slice83 = state.slice164 & ~state.slice83;
            state.slice83 = state.slice140 ^ state.slice83;
            // slice31 is written only here. Every later read of slice31, including its many
            // pairings with slice39, slice61, slice63 and slice15, sees this updated value.
            state.slice31 = state.slice83 ^ state.slice31;
            // slice83 now holds slice15 | slice31 and is not assigned again until it is folded
            // with slice178 in the slice23 block, so this value must stay intact through the whole
            // middle of the method.
            state.slice83 = state.slice15 | state.slice31;
            // Short-lived temporary: slice63 | slice31 is read by the slice153 step and the first
            // slice178 step. Only after both reads is slice140 reassigned from slice39 & slice31 a
            // few steps down, so that reassignment must stay after them.
            state.slice140 = state.slice63 | state.slice31;
            // slice31 & slice63 feeds slice18 here and the slice140 XOR just below. slice81 is
            // then replaced by slice31 & slice15, which the slice7 block reads.
            state.slice81 = state.slice31 & state.slice63;
            state.slice18 = state.slice39 & state.slice81;
            state.slice155 = state.slice63 ^ state.slice31;
            // slice153 becomes (slice63 | slice31) ^ (slice39 & ~(slice63 ^ slice31)). Example:
            // slice63=1, slice31=0, slice39=0 gives slice155=1, then 0 & ~1 = 0, so the result is
            // 1 ^ 0 = 1.
            state.slice153 = state.slice39 & ~state.slice155;
            state.slice153 = state.slice140 ^ state.slice153;
            state.slice48 = state.slice39 & state.slice155;
            // Together with the step above this is slice155 ^ (slice39 & slice155), which equals
            // slice155 & ~slice39. slice155=1 with slice39=1 gives 1 ^ 1 = 0, slice155=1 with
            // slice39=0 gives 1, and slice155=0 gives 0 either way.
            state.slice48 = state.slice155 ^ state.slice48;
            state.slice160 = state.slice39 & ~state.slice155;
            state.slice95 = state.slice155 ^ state.slice39;
            state.slice58 = state.slice39 & ~state.slice31;
            state.slice178 = state.slice39 & state.slice31;
            // slice178 is (slice63 | slice31) ^ (slice39 & slice31). With slice63=0, slice31=1 and
            // slice39=1 that is 1 ^ 1 = 0; with slice39=0 it is 1.
            state.slice178 = state.slice140 ^ state.slice178;
            state.slice140 = state.slice39 & state.slice31;
            state.slice140 = state.slice81 ^ state.slice140;
            state.slice81 = state.slice31 & state.slice15;
            state.slice179 = state.slice63 & ~state.slice31;
            state.slice180 = state.slice39 & ~state.slice179;
            // slice179 already has every slice31 bit cleared, so OR with slice31 makes slice181
            // equal to slice63 | slice31. slice63=1, slice31=0 gives 1 | 0 = 1, and any bit with
            // slice31=1 gives 1.
            state.slice181 = state.slice179 | state.slice31;
            state.slice182 = state.slice39 & state.slice181;
            state.slice182 = state.slice179 ^ state.slice182;
            // slice147 keeps its value across many steps. Here slice63 | slice31 is folded into
            // it, and the slice55 block reads the result before slice147 is reused as scratch in
            // the slice61 block.
            state.slice147 = state.slice181 ^ state.slice147;
            state.slice181 = state.slice39 & state.slice181;
            state.slice181 = state.slice155 ^ state.slice181;
            // Recomputes slice39 & ~(slice63 & ~slice31), the same value slice180 received a few
            // steps earlier. slice180 is then changed by XOR with slice185 just below, so from
            // there on the two fields differ.
            state.slice179 = state.slice39 & ~state.slice179;
            state.slice155 = state.slice39 & state.slice31;
            state.slice155 = state.slice63 ^ state.slice155;
            state.slice183 = state.slice39 & ~state.slice31;
            state.slice184 = state.slice31 & ~state.slice63;
            // slice184 is slice31 & ~slice63, so clearing those bits from slice31 leaves slice185
            // = slice31 & slice63. For example, slice31=1 and slice63=0 sets slice184 and clears
            // slice185.
            state.slice185 = state.slice31 & ~state.slice184;
            state.slice180 = state.slice185 ^ state.slice180;
            // slice85 is folded with slice31 & slice63 here. It is later replaced by slice47 &
            // ~slice85 and then XORed with slice179, so these updates to slice85 must keep their
            // order.
            state.slice85 = state.slice185 ^ state.slice85;
            state.slice185 = state.slice39 & ~state.slice184;
            // slice184 and slice39 & ~slice184 never share a set bit, so this XOR equals slice184
            // | slice39; for example slice184=0 and slice39=1 gives 1.
            state.slice185 = state.slice184 ^ state.slice185;
            state.slice183 = state.slice184 ^ state.slice183;
            state.slice186 = state.slice39 & ~state.slice184;
            state.slice186 = state.slice31 ^ state.slice186;
            // slice187 here is slice39 ^ (slice31 & ~slice63). With slice186 it completes the set
            // of slice31, slice39 and slice63 combinations that the slice55 block later selects
            // between.
            state.slice187 = state.slice184 ^ state.slice39;
            // slice145 is mixed with slice24 in place and then read by the slice188, slice120 and
            // slice25 chains. slice24 is rewritten only near the end, so this read sees its entry
            // value.
            state.slice145 = state.slice24 ^ state.slice145;
            state.slice188 = state.slice145 & state.slice149;
            state.slice188 = state.slice62 ^ state.slice188;
            // slice188 keeps a bit only where slice40 is 1 and slice62 ^ (slice145 & slice149) is
            // 0, then XORs in slice170. Example: slice145=1, slice149=1 and slice62=1 make the
            // inner value 0, so with slice40=1 the bit is 1 before slice170 is applied.
            state.slice188 = state.slice40 & ~state.slice188;
            state.slice188 = state.slice170 ^ state.slice188;
            state.slice107 = state.slice188 ^ state.slice107;
            // slice188 reaches slice37 through slice107, and the two fields are updated in turn.
            // slice37 then takes part in the slice7 and slice61 blocks, so this pair must run
            // before them.
            state.slice37 = state.slice107 ^ state.slice37;
            state.slice120 = state.slice145 ^ state.slice120;
            state.slice120 = state.slice40 & ~state.slice120;
            state.slice120 = state.slice77 ^ state.slice120;
            // The mask uses slice32 as it stands on entry. slice32 is rewritten only much later
            // from the slice183 chain, so moving this step past that point would change slice120
            // and, through it, slice89.
            state.slice120 = state.slice120 & ~state.slice32;
            state.slice25 = state.slice145 ^ state.slice25;
            state.slice103 = state.slice25 ^ state.slice103;
            state.slice120 = state.slice103 ^ state.slice120;
            // slice89 gets the finished slice120 folded in and is written nowhere else. From here
            // on it serves as a mask in the slice9, slice55 and slice115 sections.
            state.slice89 = state.slice120 ^ state.slice89;
            // slice0 is masked with slice129 as it stands on entry, because slice129 is rewritten
            // only later by the slice57 fold. The slice169, slice19 and slice71 chains read this
            // slice0 before it is reused as scratch in the slice44 section.
            state.slice0 = state.slice0 & ~state.slice129;
            state.slice169 = state.slice0 ^ state.slice169;
            state.slice109 = state.slice169 ^ state.slice109;
            state.slice109 = state.slice75 & ~state.slice109;
            state.slice109 = state.slice16 ^ state.slice109;
            // slice42 takes the result of the slice109 chain. The block that follows uses slice42
            // as its selector, with most steps of the form slice42 & x or slice42 & ~x, so every
            // one of them depends on this update.
            state.slice42 = state.slice109 ^ state.slice42;
            // slice109 is reused as scratch for slice152 ^ slice42. It is not read again until the
            // slice166 chain combines it with slice26 & slice166.
            state.slice109 = state.slice152 ^ state.slice42;
            state.slice80 = state.slice42 & ~state.slice80;
            state.slice141 = state.slice42 & state.slice141;
            state.slice141 = state.slice151 ^ state.slice141;
            state.slice141 = state.slice26 & ~state.slice141;
            // slice151 was read by the slice141 step just above, so it can only be reassigned
            // after that step. The new value is slice26 & (slice13 ^ (slice42 & ~slice34)).
            state.slice151 = state.slice42 & ~state.slice34;
            state.slice151 = state.slice13 ^ state.slice151;
            state.slice151 = state.slice26 & state.slice151;
            // slice13 is overwritten only after its entry value has fed slice151, which is why the
            // slice151 chain comes first.
            state.slice13 = state.slice42 & state.slice50;
            state.slice13 = state.slice59 ^ state.slice13;
            state.slice144 = state.slice42 & state.slice144;
            state.slice144 = state.slice26 & state.slice144;
            state.slice144 = state.slice80 ^ state.slice144;
            // OR with slice124 forces a 1 wherever slice124 is 1, whatever the chain produced, and
            // slice165 and slice151 get the same treatment below. All of these see slice124 as it
            // stands on entry, because slice124 is updated only after the slice55 block.
            state.slice144 = state.slice124 | state.slice144;
            state.slice78 = state.slice42 & state.slice78;
            state.slice78 = state.slice138 ^ state.slice78;
            state.slice27 = state.slice42 & state.slice27;
            state.slice27 = state.slice26 & ~state.slice27;
            // slice165 is built as slice124 | (slice78 ^ (slice26 & ~(slice152 ^ (slice42 &
            // ~slice165)))), where slice78 was just set to slice138 ^ (slice42 & slice78). It is
            // then XORed with slice141 and folded into slice7.
            state.slice165 = state.slice42 & ~state.slice165;
            state.slice165 = state.slice152 ^ state.slice165;
            state.slice165 = state.slice26 & ~state.slice165;
            state.slice165 = state.slice78 ^ state.slice165;
            state.slice165 = state.slice124 | state.slice165;
            state.slice52 = state.slice42 & ~state.slice52;
            state.slice52 = state.slice137 ^ state.slice52;
            state.slice141 = state.slice52 ^ state.slice141;
            state.slice165 = state.slice141 ^ state.slice165;
            // slice7 receives its only update here. The next steps store its combinations with
            // slice37 (slice7 & ~slice37, their OR, their AND, and slice37 & ~slice7), and the
            // slice61 block reuses these stored values rather than recomputing them.
            state.slice7 = state.slice165 ^ state.slice7;
            // slice81 still holds slice31 & slice15 from the first block, so this gives slice7 &
            // ~(slice31 & slice15). The slice23 block later folds it into the slice83 result.
            state.slice81 = state.slice7 & ~state.slice81;
            state.slice165 = state.slice7 & ~state.slice37;
            state.slice141 = state.slice37 | state.slice7;
            // (slice37 | slice7) & ~slice37 equals slice7 & ~slice37, the same value slice165
            // holds two steps up; slice37=0 with slice7=1 gives 1 in both. The slice61 block then
            // consumes the two copies differently.
            state.slice52 = state.slice141 & ~state.slice37;
            state.slice137 = state.slice7 & state.slice37;
            state.slice78 = state.slice37 & ~state.slice7;
            state.slice79 = state.slice42 & state.slice79;
            state.slice79 = state.slice106 ^ state.slice79;
            state.slice151 = state.slice79 ^ state.slice151;
            state.slice151 = state.slice124 | state.slice151;
            state.slice110 = state.slice42 & ~state.slice110;
            state.slice110 = state.slice116 ^ state.slice110;
            state.slice110 = state.slice26 & state.slice110;
            state.slice110 = state.slice13 ^ state.slice110;
            state.slice151 = state.slice110 ^ state.slice151;
            state.slice47 = state.slice151 ^ state.slice47;
            // slice85 is replaced by slice47 & ~slice85, using the freshly updated slice47. The
            // slice55 block later XORs slice179 into it and reads it for slice140.
            state.slice85 = state.slice47 & ~state.slice85;
            state.slice166 = state.slice42 & state.slice166;
            state.slice166 = state.slice35 ^ state.slice166;
            state.slice166 = state.slice26 & state.slice166;
            state.slice166 = state.slice109 ^ state.slice166;
            state.slice142 = state.slice42 & ~state.slice142;
            state.slice142 = state.slice118 ^ state.slice142;
            state.slice73 = state.slice42 & ~state.slice73;
            state.slice73 = state.slice69 ^ state.slice73;
            state.slice73 = state.slice26 & ~state.slice73;
            state.slice73 = state.slice142 ^ state.slice73;
            // This AND-NOT with slice124 also happens before slice124 is updated, like the ORs
            // above. The result is then XORed with slice166 and folded into slice161, which is
            // written nowhere else.
            state.slice73 = state.slice73 & ~state.slice124;
            state.slice73 = state.slice166 ^ state.slice73;
            state.slice161 = state.slice73 ^ state.slice161;
            // slice73 is reused to hold slice161 | slice134. It stays unchanged until the slice117
            // section XORs slice147 into it.
            state.slice73 = state.slice161 | state.slice134;
            // slice3 drops its bits where the updated slice42 is 1 and is XORed with slice138. It
            // then becomes part of slice27 and, through slice144, of slice21.
            state.slice3 = state.slice3 & ~state.slice42;
            state.slice3 = state.slice138 ^ state.slice3;
            state.slice27 = state.slice3 ^ state.slice27;
            state.slice144 = state.slice27 ^ state.slice144;
            state.slice21 = state.slice144 ^ state.slice21;
            // These steps give slice19 = slice131 ^ (slice117 & ~(slice19 & ~slice0)), using
            // slice0 from above, then fold it into slice128 and then into slice38. Example:
            // slice19=1, slice0=0 and slice117=1 gives 1 & ~1 = 0, so slice19 becomes slice131.
            state.slice19 = state.slice19 & ~state.slice0;
            state.slice19 = state.slice117 & ~state.slice19;
            state.slice19 = state.slice131 ^ state.slice19;
            state.slice128 = state.slice19 ^ state.slice128;
            // slice38 is updated here and drives the long block that follows. In that block many
            // steps combine slice38 with one other field and then mask the result with slice54,
            // slice76, slice132 or slice46.
            state.slice38 = state.slice128 ^ state.slice38;
            // slice128 is immediately reused as scratch for slice43 ^ (slice38 & ~slice66). Its
            // split into slice128 & ~slice54 and slice54 | slice128 feeds the slice19 chain and
            // the later slice66 fold into slice128.
            state.slice128 = state.slice38 & ~state.slice66;
            state.slice128 = state.slice43 ^ state.slice128;
            state.slice19 = state.slice128 & ~state.slice54;
            state.slice128 = state.slice54 | state.slice128;
            state.slice131 = state.slice157 ^ state.slice38;
            state.slice144 = state.slice131 & ~state.slice54;
            state.slice111 = state.slice131 ^ state.slice111;
            state.slice27 = state.slice125 ^ state.slice38;
            state.slice27 = state.slice27 & ~state.slice54;
            // slice164 is only read in this method, never assigned, so the slice38 & slice164 and
            // slice38 & ~slice164 splits in this block always refer to its entry value.
            state.slice3 = state.slice38 & state.slice164;
            state.slice3 = state.slice43 ^ state.slice3;
            state.slice88 = state.slice88 | state.slice38;
            state.slice88 = state.slice17 ^ state.slice88;
            state.slice143 = state.slice38 | state.slice143;
            state.slice143 = state.slice104 ^ state.slice143;
            state.slice143 = state.slice132 | state.slice143;
            // slice104 holds slice57 ^ slice38 only long enough to be folded into slice100. It is
            // then reassigned to slice157 ^ (slice38 & ~slice164).
            state.slice104 = state.slice57 ^ state.slice38;
            state.slice100 = state.slice104 ^ state.slice100;
            state.slice104 = state.slice38 & ~state.slice164;
            state.slice104 = state.slice157 ^ state.slice104;
            state.slice90 = state.slice90 | state.slice38;
            state.slice90 = state.slice96 ^ state.slice90;
            // slice17's entry value was consumed by the slice88 step above. It now holds slice132
            // | slice68 | slice38 for the slice3 combination further down.
            state.slice17 = state.slice68 | state.slice38;
            state.slice17 = state.slice132 | state.slice17;
            state.slice138 = state.slice38 & state.slice43;
            state.slice166 = state.slice138 & ~state.slice54;
            state.slice142 = state.slice38 & state.slice30;
            // slice30 ^ (slice38 & slice30) equals slice30 & ~slice38: with slice30=1 and
            // slice38=1 the bit is 0, and with slice38=0 it is 1.
            state.slice142 = state.slice30 ^ state.slice142;
            state.slice144 = state.slice142 ^ state.slice144;
            state.slice142 = state.slice38 & ~state.slice91;
            state.slice142 = state.slice43 ^ state.slice142;
            state.slice19 = state.slice142 ^ state.slice19;
            state.slice19 = state.slice76 | state.slice19;
            state.slice146 = state.slice38 & state.slice146;
            state.slice146 = state.slice126 ^ state.slice146;
            // This chain computes slice100 ^ (slice56 & ~(slice113 ^ ((slice92 ^ (slice133 &
            // ~slice38)) & ~slice132))) and folds it into slice112. slice112 later masks several
            // results in the slice117 and slice115 sections.
            state.slice142 = state.slice133 & ~state.slice38;
            state.slice142 = state.slice92 ^ state.slice142;
            state.slice142 = state.slice142 & ~state.slice132;
            state.slice142 = state.slice113 ^ state.slice142;
            // slice56 is read as a mask here and throughout the earlier blocks with its entry
            // value. It is first overwritten in the slice117 section, so all those reads must stay
            // before that point.
            state.slice142 = state.slice56 & ~state.slice142;
            state.slice142 = state.slice100 ^ state.slice142;
            state.slice112 = state.slice142 ^ state.slice112;
            state.slice142 = state.slice38 & state.slice30;
            state.slice142 = state.slice142 & ~state.slice54;
            // slice100 has already been consumed by the slice142 chain and is reused here for a
            // new value masked by slice54 and slice76 and finally ORed with slice46. slice54 and
            // slice76 are updated only much later, so these masks see their entry values.
            state.slice100 = state.slice38 & ~state.slice30;
            state.slice100 = state.slice43 ^ state.slice100;
            state.slice100 = state.slice100 & ~state.slice54;
            state.slice100 = state.slice104 ^ state.slice100;
            state.slice100 = state.slice100 & ~state.slice76;
            state.slice100 = state.slice3 ^ state.slice100;
            state.slice100 = state.slice46 | state.slice100;
            state.slice3 = state.slice38 & state.slice126;
            state.slice17 = state.slice3 ^ state.slice17;
            state.slice17 = state.slice56 & state.slice17;
            // slice3 is recomputed as slice139 ^ (slice38 & ~slice164). slice54 | slice3 goes to
            // slice104, and slice3 is also XORed into the slice142 scratch value that the slice91
            // chain reads.
            state.slice3 = state.slice38 & ~state.slice164;
            state.slice3 = state.slice139 ^ state.slice3;
            state.slice104 = state.slice54 | state.slice3;
            state.slice142 = state.slice3 ^ state.slice142;
            state.slice150 = state.slice150 | state.slice38;
            state.slice150 = state.slice87 ^ state.slice150;
            state.slice150 = state.slice150 & ~state.slice132;
            state.slice150 = state.slice88 ^ state.slice150;
            state.slice88 = state.slice38 & state.slice164;
            state.slice88 = state.slice139 ^ state.slice88;
            // slice27 gathers slice88, the slice144 value built from slice131 and slice142, and
            // slice46. It keeps the result until it is combined with slice128 and folded into
            // slice61.
            state.slice27 = state.slice88 ^ state.slice27;
            state.slice27 = state.slice76 | state.slice27;
            state.slice27 = state.slice144 ^ state.slice27;
            state.slice27 = state.slice27 | state.slice46;
            state.slice144 = state.slice38 & state.slice157;
            state.slice144 = state.slice139 ^ state.slice144;
            // slice65 is mixed with slice70 under slice38 and folded into slice143. It is then
            // reassigned to slice157 ^ (slice38 & ~slice139), which feeds slice148, slice166 and
            // the slice91 chain.
            state.slice65 = state.slice38 & state.slice65;
            state.slice65 = state.slice70 ^ state.slice65;
            state.slice143 = state.slice65 ^ state.slice143;
            state.slice65 = state.slice38 & ~state.slice139;
            state.slice65 = state.slice157 ^ state.slice65;
            state.slice148 = state.slice65 ^ state.slice148;
            state.slice166 = state.slice65 ^ state.slice166;
            state.slice166 = state.slice166 & ~state.slice76;
            // slice57 builds slice143 ^ (slice56 & (slice90 ^ (slice132 | (slice70 ^ (slice57 |
            // slice38))))) and folds it into slice51. After that, slice57 is reused for two more
            // chains.
            state.slice57 = state.slice57 | state.slice38;
            state.slice57 = state.slice70 ^ state.slice57;
            state.slice57 = state.slice132 | state.slice57;
            state.slice57 = state.slice90 ^ state.slice57;
            state.slice57 = state.slice56 & state.slice57;
            state.slice57 = state.slice143 ^ state.slice57;
            state.slice51 = state.slice57 ^ state.slice51;
            state.slice57 = state.slice38 & state.slice30;
            state.slice57 = state.slice91 ^ state.slice57;
            // slice91 reads slice57 right after it was reset to slice91 ^ (slice38 & slice30), so
            // these two assignments cannot be swapped.
            state.slice91 = state.slice54 & ~state.slice57;
            state.slice91 = state.slice65 ^ state.slice91;
            state.slice91 = state.slice91 & ~state.slice76;
            state.slice91 = state.slice142 ^ state.slice91;
            state.slice91 = state.slice46 | state.slice91;
            state.slice57 = state.slice54 | state.slice57;
            state.slice57 = state.slice138 ^ state.slice57;
            state.slice57 = state.slice76 | state.slice57;
            state.slice57 = state.slice148 ^ state.slice57;
            state.slice57 = state.slice57 & ~state.slice46;
            // slice148 becomes slice144 ^ (slice54 | (slice38 & ~slice66)), where slice144 was
            // just set to slice139 ^ (slice38 & slice157). slice66 still has its entry value here,
            // because it is reassigned only after this step.
            state.slice148 = state.slice38 & ~state.slice66;
            state.slice148 = state.slice54 | state.slice148;
            state.slice148 = state.slice144 ^ state.slice148;
            state.slice19 = state.slice148 ^ state.slice19;
            state.slice100 = state.slice19 ^ state.slice100;
            // slice9 receives the combined slice148, slice19 and slice100 results. The next steps
            // store its combinations with slice134 and slice63, and the slice115 section reads
            // those values much later.
            state.slice9 = state.slice100 ^ state.slice9;
            state.slice100 = state.slice9 ^ state.slice134;
            state.slice19 = state.slice100 & ~state.slice63;
            // slice148 and slice138 both get slice134 & ~slice9. The slice115 section later
            // modifies the two copies along different paths.
            state.slice148 = state.slice134 & ~state.slice9;
            state.slice144 = state.slice148 & state.slice63;
            state.slice138 = state.slice134 & ~state.slice9;
            state.slice142 = state.slice134 & state.slice9;
            // slice9 ^ (slice134 & slice9) equals slice9 & ~slice134: slice9=1 with slice134=1
            // gives 0, and slice9=1 with slice134=0 gives 1.
            state.slice142 = state.slice9 ^ state.slice142;
            state.slice19 = state.slice142 ^ state.slice19;
            // slice19 ends as slice89 & ~((slice9 & ~slice134) ^ ((slice9 ^ slice134) &
            // ~slice63)). It stays that way until the slice115 section XORs slice102 into it.
            state.slice19 = state.slice89 & ~state.slice19;
            // slice133 builds slice150 ^ (slice56 & ~(slice146 ^ (slice132 | (slice126 ^ (slice38
            // & ~slice133))))) and folds it into slice55. slice55 then selects the next block
            // together with slice47 and slice89.
            state.slice133 = state.slice38 & ~state.slice133;
            state.slice133 = state.slice126 ^ state.slice133;
            state.slice133 = state.slice132 | state.slice133;
            state.slice133 = state.slice146 ^ state.slice133;
            state.slice133 = state.slice56 & ~state.slice133;
            state.slice133 = state.slice150 ^ state.slice133;
            state.slice55 = state.slice133 ^ state.slice55;
            // slice140 still holds (slice31 & slice63) ^ (slice39 & slice31) from the first block.
            // It is masked by the new slice55 here and reused several times as scratch before its
            // final value is folded into slice10.
            state.slice140 = state.slice140 & state.slice55;
            state.slice140 = state.slice153 ^ state.slice140;
            state.slice140 = state.slice47 & ~state.slice140;
            // slice179 at this point is slice39 & ~(slice63 & ~slice31), so this gives slice153 ^
            // (slice55 | that value), which is then folded into slice85.
            state.slice179 = state.slice55 | state.slice179;
            state.slice179 = state.slice153 ^ state.slice179;
            state.slice85 = state.slice179 ^ state.slice85;
            state.slice58 = state.slice58 & ~state.slice55;
            state.slice58 = state.slice147 ^ state.slice58;
            state.slice58 = state.slice47 & state.slice58;
            // slice180 has carried the XOR with slice31 & slice63 since the first block. This step
            // selects that value with slice55 before slice160 is XORed in.
            state.slice179 = state.slice180 & state.slice55;
            state.slice179 = state.slice160 ^ state.slice179;
            state.slice140 = state.slice179 ^ state.slice140;
            state.slice140 = state.slice89 & ~state.slice140;
            state.slice140 = state.slice85 ^ state.slice140;
            // slice86 is updated from the finished slice140 chain and is written nowhere else. It
            // later serves as a mask throughout the slice24 section.
            state.slice86 = state.slice140 ^ state.slice86;
            state.slice140 = state.slice55 & state.slice147;
            state.slice140 = state.slice63 ^ state.slice140;
            // slice187 still holds slice39 ^ (slice31 & ~slice63). It is mixed with slice55 and
            // slice8, then with slice180, slice89, slice182 and slice56, and the result is kept
            // for the slice22 and slice14 combinations.
            state.slice187 = state.slice55 & ~state.slice187;
            state.slice187 = state.slice8 ^ state.slice187;
            state.slice187 = state.slice47 & ~state.slice187;
            // slice184 still holds slice31 & ~slice63. The chain selects it with slice55 and mixes
            // in slice182 and slice140, and the result is read again only once slice18 has joined
            // slice140, on the way to slice10.
            state.slice184 = state.slice184 & state.slice55;
            state.slice184 = state.slice182 ^ state.slice184;
            state.slice184 = state.slice47 & ~state.slice184;
            state.slice184 = state.slice140 ^ state.slice184;
            state.slice140 = state.slice183 & state.slice55;
            state.slice140 = state.slice185 ^ state.slice140;
            state.slice140 = state.slice47 & state.slice140;
            state.slice185 = state.slice55 | state.slice63;
            state.slice185 = state.slice95 ^ state.slice185;
            state.slice182 = state.slice55 & ~state.slice95;
            state.slice182 = state.slice155 ^ state.slice182;
            state.slice182 = state.slice47 & state.slice182;
            state.slice182 = state.slice185 ^ state.slice182;
            state.slice186 = state.slice186 & ~state.slice55;
            state.slice186 = state.slice147 ^ state.slice186;
            state.slice180 = state.slice55 & ~state.slice180;
            state.slice180 = state.slice63 ^ state.slice180;
            state.slice187 = state.slice180 ^ state.slice187;
            state.slice187 = state.slice89 & ~state.slice187;
            state.slice187 = state.slice182 ^ state.slice187;
            // slice56 still has its entry value here, so slice187 depends on that value directly,
            // not on the slice56 computed in the slice117 section.
            state.slice187 = state.slice56 ^ state.slice187;
            state.slice178 = state.slice55 & ~state.slice178;
            state.slice178 = state.slice95 ^ state.slice178;
            state.slice58 = state.slice178 ^ state.slice58;
            // slice18 was set to slice39 & slice31 & slice63 in the first block. It is selected by
            // slice55 and XORed with slice48, which is slice155 & ~slice39, before joining
            // slice140.
            state.slice18 = state.slice18 & state.slice55;
            state.slice18 = state.slice48 ^ state.slice18;
            state.slice140 = state.slice18 ^ state.slice140;
            state.slice140 = state.slice89 & ~state.slice140;
            state.slice140 = state.slice184 ^ state.slice140;
            state.slice10 = state.slice140 ^ state.slice10;
            // slice183 is reworked through slice55, slice181, slice47, slice186, slice89 and
            // slice58, and the result is folded into slice124. Every later use of slice124 sees
            // this updated value.
            state.slice183 = state.slice183 & state.slice55;
            state.slice183 = state.slice181 ^ state.slice183;
            state.slice183 = state.slice47 & ~state.slice183;
            state.slice183 = state.slice186 ^ state.slice183;
            state.slice183 = state.slice89 & state.slice183;
            state.slice183 = state.slice58 ^ state.slice183;
            state.slice124 = state.slice183 ^ state.slice124;
            // slice96 and slice68 are rebuilt from their entry values under slice38. slice96 waits
            // for slice137 further down, and slice68 feeds slice125.
            state.slice96 = state.slice38 & ~state.slice96;
            state.slice96 = state.slice68 ^ state.slice96;
            state.slice96 = state.slice96 & ~state.slice132;
            state.slice68 = state.slice38 & ~state.slice30;
            state.slice68 = state.slice139 ^ state.slice68;
            state.slice68 = state.slice68 & state.slice54;
            state.slice68 = state.slice131 ^ state.slice68;
            // slice131 is reset to slice125 ^ (slice38 & ~slice164) and folded into slice104. That
            // value then runs through slice166 and slice57 into slice129, which is written nowhere
            // else.
            state.slice131 = state.slice38 & ~state.slice164;
            state.slice131 = state.slice125 ^ state.slice131;
            state.slice104 = state.slice131 ^ state.slice104;
            state.slice166 = state.slice104 ^ state.slice166;
            state.slice57 = state.slice166 ^ state.slice57;
            state.slice129 = state.slice57 ^ state.slice129;
            // slice125 uses its entry value one last time here. It then builds slice68 ^ ((slice3
            // ^ (slice54 | (slice30 ^ (slice38 & slice125)))) & ~slice76), which is folded into
            // slice91 and then into slice121.
            state.slice125 = state.slice38 & state.slice125;
            state.slice125 = state.slice30 ^ state.slice125;
            state.slice125 = state.slice54 | state.slice125;
            state.slice125 = state.slice3 ^ state.slice125;
            state.slice125 = state.slice125 & ~state.slice76;
            state.slice125 = state.slice68 ^ state.slice125;
            state.slice91 = state.slice125 ^ state.slice91;
            state.slice121 = state.slice91 ^ state.slice121;
            state.slice91 = state.slice121 | state.slice33;
            state.slice125 = state.slice154 & ~state.slice121;
            // slice66 gives up its entry value here and becomes slice127 ^ (slice38 & ~slice66).
            // slice128 takes it in and, after masking with slice76 and XOR with slice111, passes
            // it on to slice27 and slice61.
            state.slice66 = state.slice38 & ~state.slice66;
            state.slice66 = state.slice127 ^ state.slice66;
            state.slice128 = state.slice66 ^ state.slice128;
            state.slice128 = state.slice76 | state.slice128;
            state.slice128 = state.slice111 ^ state.slice128;
            state.slice27 = state.slice128 ^ state.slice27;
            // slice61 is updated and written nowhere else. The following block combines it with
            // the stored slice7 and slice37 combinations and with slice31 and slice15, producing
            // values that the slice29 and slice23 blocks read.
            state.slice61 = state.slice27 ^ state.slice61;
            state.slice27 = state.slice61 & ~state.slice7;
            state.slice128 = state.slice61 & state.slice7;
            state.slice128 = state.slice37 ^ state.slice128;
            state.slice111 = state.slice61 & state.slice137;
            state.slice66 = state.slice61 & state.slice7;
            // slice141 still holds slice37 | slice7, so slice66 is (slice37 | slice7) ^ (slice61 &
            // slice7). For example, slice37=0, slice7=1 and slice61=1 gives 1 ^ 1 = 0.
            state.slice66 = state.slice141 ^ state.slice66;
            state.slice127 = state.slice31 & ~state.slice61;
            state.slice68 = state.slice61 & ~state.slice15;
            state.slice3 = state.slice61 & state.slice78;
            state.slice3 = state.slice137 ^ state.slice3;
            state.slice57 = state.slice61 & ~state.slice7;
            state.slice57 = state.slice137 ^ state.slice57;
            state.slice166 = state.slice61 & ~state.slice37;
            state.slice166 = state.slice141 ^ state.slice166;
            state.slice104 = state.slice52 ^ state.slice61;
            state.slice131 = state.slice61 | state.slice31;
            // slice131 is slice61 | slice31, so removing the slice31 bits leaves slice139 =
            // slice61 & ~slice31. The slice23 block uses both values.
            state.slice139 = state.slice131 & ~state.slice31;
            state.slice183 = state.slice15 | state.slice131;
            state.slice58 = state.slice131 & ~state.slice15;
            state.slice186 = state.slice61 & state.slice31;
            // slice31 & ~(slice61 & slice31) is slice31 & ~slice61, the same value slice127
            // received a few steps up.
            state.slice181 = state.slice31 & ~state.slice186;
            state.slice140 = state.slice181 & ~state.slice15;
            state.slice184 = state.slice15 | state.slice181;
            state.slice18 = state.slice141 ^ state.slice61;
            state.slice48 = state.slice61 & state.slice7;
            state.slice178 = state.slice61 ^ state.slice31;
            state.slice95 = state.slice61 & ~state.slice137;
            state.slice95 = state.slice7 ^ state.slice95;
            // slice52 still holds slice7 & ~slice37 from the slice7 block, so this gives slice37 ^
            // (slice61 & ~(slice7 & ~slice37)). Example: slice7=1, slice37=0 and slice61=1 gives 0
            // ^ (1 & 0) = 0.
            state.slice52 = state.slice61 & ~state.slice52;
            state.slice52 = state.slice37 ^ state.slice52;
            state.slice182 = state.slice61 & state.slice78;
            state.slice182 = state.slice7 ^ state.slice182;
            state.slice180 = state.slice61 & ~state.slice31;
            state.slice180 = state.slice180 & ~state.slice15;
            state.slice147 = state.slice61 & state.slice165;
            state.slice147 = state.slice137 ^ state.slice147;
            state.slice185 = state.slice61 & state.slice7;
            state.slice185 = state.slice137 ^ state.slice185;
            // slice137 is reused for slice113 ^ (slice38 & ~slice30) and chained through slice96
            // and slice17 into slice29. slice29 then selects the next block.
            state.slice137 = state.slice38 & ~state.slice30;
            state.slice137 = state.slice113 ^ state.slice137;
            state.slice96 = state.slice137 ^ state.slice96;
            state.slice17 = state.slice96 ^ state.slice17;
            state.slice29 = state.slice17 ^ state.slice29;
            // slice17 is reset to slice128 ^ (slice29 & ~slice7), where slice128 is slice37 ^
            // (slice61 & slice7). It is kept for the slice166 chain that feeds slice2.
            state.slice17 = state.slice29 & ~state.slice7;
            state.slice17 = state.slice128 ^ state.slice17;
            state.slice182 = state.slice182 & ~state.slice29;
            state.slice182 = state.slice18 ^ state.slice182;
            state.slice18 = state.slice111 & ~state.slice29;
            state.slice18 = state.slice37 ^ state.slice18;
            // slice53 and slice45 are only read in this method. slice53 masks the slice29
            // combinations here, and slice45 masks the partial sums just before they are folded
            // into slice2, slice159, slice4 and slice22.
            state.slice18 = state.slice18 & ~state.slice53;
            state.slice147 = state.slice147 & ~state.slice29;
            state.slice147 = state.slice48 ^ state.slice147;
            state.slice141 = state.slice141 | state.slice29;
            state.slice141 = state.slice66 ^ state.slice141;
            state.slice141 = state.slice141 & ~state.slice53;
            state.slice66 = state.slice185 & ~state.slice29;
            state.slice66 = state.slice78 ^ state.slice66;
            state.slice66 = state.slice66 & ~state.slice53;
            state.slice78 = state.slice165 & ~state.slice29;
            state.slice78 = state.slice185 ^ state.slice78;
            state.slice78 = state.slice78 & ~state.slice53;
            state.slice78 = state.slice147 ^ state.slice78;
            state.slice78 = state.slice45 & ~state.slice78;
            state.slice147 = state.slice29 & ~state.slice7;
            state.slice147 = state.slice165 ^ state.slice147;
            state.slice165 = state.slice3 & ~state.slice29;
            state.slice165 = state.slice52 ^ state.slice165;
            state.slice66 = state.slice165 ^ state.slice66;
            state.slice66 = state.slice45 & ~state.slice66;
            state.slice165 = state.slice21 & ~state.slice29;
            state.slice52 = state.slice29 | state.slice104;
            state.slice52 = state.slice52 & ~state.slice53;
            state.slice166 = state.slice166 | state.slice29;
            state.slice166 = state.slice57 ^ state.slice166;
            state.slice166 = state.slice53 | state.slice166;
            state.slice166 = state.slice17 ^ state.slice166;
            state.slice78 = state.slice166 ^ state.slice78;
            // slice78 is reused as scratch immediately after slice2 takes it in, so this fold must
            // come before the next slice78 assignment.
            state.slice2 = state.slice78 ^ state.slice2;
            state.slice78 = state.slice29 & state.slice27;
            state.slice78 = state.slice78 & ~state.slice53;
            state.slice78 = state.slice147 ^ state.slice78;
            state.slice78 = state.slice45 & ~state.slice78;
            state.slice147 = state.slice95 & ~state.slice29;
            state.slice147 = state.slice128 ^ state.slice147;
            state.slice52 = state.slice147 ^ state.slice52;
            state.slice66 = state.slice52 ^ state.slice66;
            // slice159 is updated here and written nowhere else. It later masks the slice32 and
            // slice76 combinations, and each of those reads sees this value.
            state.slice159 = state.slice66 ^ state.slice159;
            state.slice111 = state.slice29 & ~state.slice111;
            state.slice111 = state.slice95 ^ state.slice111;
            state.slice18 = state.slice111 ^ state.slice18;
            state.slice104 = state.slice29 & ~state.slice104;
            state.slice104 = state.slice128 ^ state.slice104;
            state.slice141 = state.slice104 ^ state.slice141;
            state.slice141 = state.slice45 & ~state.slice141;
            state.slice141 = state.slice18 ^ state.slice141;
            // slice4 is updated from the slice141 chain and written nowhere else. It later pairs
            // with slice50 and slice26.
            state.slice4 = state.slice141 ^ state.slice4;
            state.slice27 = state.slice29 & state.slice27;
            state.slice27 = state.slice3 ^ state.slice27;
            state.slice27 = state.slice53 | state.slice27;
            state.slice27 = state.slice182 ^ state.slice27;
            state.slice78 = state.slice27 ^ state.slice78;
            // slice22 takes the final slice78. The following steps store its combinations with
            // slice187, which the slice14 block reads.
            state.slice22 = state.slice78 ^ state.slice22;
            state.slice78 = state.slice187 | state.slice22;
            state.slice27 = state.slice187 ^ state.slice22;
            state.slice182 = state.slice187 & ~state.slice22;
            // (slice187 & ~slice22) | slice22 is slice187 | slice22, the same value slice78 got
            // three steps up.
            state.slice3 = state.slice182 | state.slice22;
            state.slice141 = state.slice22 & ~state.slice187;
            // slice22 & ~(slice22 & ~slice187) reduces to slice22 & slice187, which equals the
            // slice104 value computed next. For example, slice22=1 and slice187=1 gives 1 & ~0 =
            // 1.
            state.slice18 = state.slice22 & ~state.slice141;
            state.slice104 = state.slice22 & state.slice187;
            // slice0 from the first masking step is folded into slice71 and chained through
            // slice114 and slice102 into slice44. slice44 then drives the section that follows,
            // together with slice132 and slice122.
            state.slice71 = state.slice0 ^ state.slice71;
            state.slice114 = state.slice71 ^ state.slice114;
            state.slice114 = state.slice117 & ~state.slice114;
            state.slice114 = state.slice94 ^ state.slice114;
            state.slice102 = state.slice114 ^ state.slice102;
            state.slice44 = state.slice102 ^ state.slice44;
            state.slice102 = state.slice44 & ~state.slice132;
            // slice114 and slice102 receive the same value, slice44 & ~slice132 & ~slice122.
            // slice102 is reworked next, while slice114 is read again only when slice44 ^ slice132
            // is XORed into it.
            state.slice114 = state.slice102 & ~state.slice122;
            state.slice102 = state.slice102 & ~state.slice122;
            state.slice94 = state.slice132 | state.slice44;
            state.slice71 = state.slice122 | state.slice94;
            // slice94 ^ (slice122 | slice94) equals slice122 & ~slice94: slice122=1 with slice94=0
            // gives 1, and any bit with slice94=1 gives 0.
            state.slice71 = state.slice94 ^ state.slice71;
            state.slice82 = state.slice71 ^ state.slice82;
            // slice36 keeps its entry value here and in the ORs that follow, because it is updated
            // only in the slice117 section.
            state.slice82 = state.slice36 | state.slice82;
            state.slice71 = state.slice94 & ~state.slice132;
            state.slice71 = state.slice122 | state.slice71;
            state.slice102 = state.slice94 ^ state.slice102;
            state.slice102 = state.slice56 & ~state.slice102;
            state.slice102 = state.slice132 ^ state.slice102;
            state.slice162 = state.slice102 ^ state.slice162;
            state.slice162 = state.slice108 | state.slice162;
            state.slice102 = state.slice132 & ~state.slice44;
            state.slice99 = state.slice102 ^ state.slice99;
            state.slice99 = state.slice56 & state.slice99;
            state.slice82 = state.slice99 ^ state.slice82;
            state.slice82 = state.slice82 & ~state.slice108;
            state.slice99 = state.slice102 & ~state.slice122;
            state.slice99 = state.slice99 & ~state.slice56;
            state.slice99 = state.slice36 | state.slice99;
            state.slice102 = state.slice102 & ~state.slice122;
            state.slice102 = state.slice94 ^ state.slice102;
            state.slice101 = state.slice102 ^ state.slice101;
            state.slice101 = state.slice36 | state.slice101;
            // slice102 now holds slice44 ^ slice132. It feeds slice0, slice114 and the slice52
            // chain, and keeps this value until the slice122 update near the end reads it.
            state.slice102 = state.slice44 ^ state.slice132;
            state.slice0 = state.slice122 | state.slice102;
            state.slice0 = state.slice94 ^ state.slice0;
            state.slice128 = state.slice56 & ~state.slice0;
            state.slice114 = state.slice102 ^ state.slice114;
            state.slice114 = state.slice56 | state.slice114;
            // slice111 = slice44 & slice132 feeds slice72, slice95, slice66 and slice52 here. It
            // is held unchanged until it is ORed with slice56 before the slice163 fold.
            state.slice111 = state.slice44 & state.slice132;
            state.slice72 = state.slice111 ^ state.slice72;
            state.slice72 = state.slice36 | state.slice72;
            state.slice95 = state.slice111 & ~state.slice122;
            state.slice95 = state.slice94 ^ state.slice95;
            state.slice95 = state.slice36 | state.slice95;
            state.slice66 = state.slice122 | state.slice111;
            state.slice66 = state.slice111 ^ state.slice66;
            state.slice163 = state.slice66 ^ state.slice163;
            state.slice163 = state.slice36 | state.slice163;
            state.slice66 = state.slice111 & state.slice56;
            state.slice52 = state.slice122 | state.slice111;
            state.slice52 = state.slice102 ^ state.slice52;
            state.slice66 = state.slice52 ^ state.slice66;
            state.slice99 = state.slice66 ^ state.slice99;
            state.slice66 = state.slice132 & ~state.slice111;
            state.slice52 = state.slice122 | state.slice66;
            state.slice52 = state.slice56 & ~state.slice52;
            state.slice147 = state.slice122 | state.slice66;
            state.slice147 = state.slice94 ^ state.slice147;
            state.slice52 = state.slice147 ^ state.slice52;
            state.slice95 = state.slice52 ^ state.slice95;
            state.slice95 = state.slice95 & ~state.slice108;
            state.slice71 = state.slice66 ^ state.slice71;
            state.slice156 = state.slice71 ^ state.slice156;
            state.slice72 = state.slice156 ^ state.slice72;
            state.slice162 = state.slice72 ^ state.slice162;
            // slice23 is updated and selects the next block, combined with the slice61, slice31
            // and slice15 values stored earlier. Its results reach slice32, slice50 and slice54.
            state.slice23 = state.slice162 ^ state.slice23;
            state.slice162 = state.slice139 ^ state.slice23;
            state.slice72 = state.slice15 | state.slice162;
            state.slice156 = state.slice162 & state.slice15;
            state.slice156 = state.slice162 ^ state.slice156;
            state.slice156 = state.slice7 & ~state.slice156;
            state.slice162 = state.slice23 & ~state.slice186;
            state.slice162 = state.slice131 ^ state.slice162;
            state.slice68 = state.slice162 ^ state.slice68;
            state.slice68 = state.slice7 & ~state.slice68;
            // slice178 still holds slice61 ^ slice31 from the slice61 block.
            state.slice66 = state.slice23 & state.slice178;
            state.slice66 = state.slice131 ^ state.slice66;
            state.slice66 = state.slice15 | state.slice66;
            state.slice52 = state.slice23 & ~state.slice131;
            state.slice52 = state.slice127 ^ state.slice52;
            state.slice72 = state.slice52 ^ state.slice72;
            state.slice72 = state.slice7 & ~state.slice72;
            state.slice52 = state.slice23 & state.slice61;
            state.slice66 = state.slice52 ^ state.slice66;
            state.slice72 = state.slice66 ^ state.slice72;
            state.slice72 = state.slice39 & state.slice72;
            state.slice66 = state.slice23 & ~state.slice186;
            state.slice66 = state.slice127 ^ state.slice66;
            state.slice180 = state.slice66 ^ state.slice180;
            state.slice68 = state.slice180 ^ state.slice68;
            state.slice68 = state.slice39 & state.slice68;
            state.slice180 = state.slice23 & state.slice61;
            state.slice180 = state.slice31 ^ state.slice180;
            state.slice140 = state.slice180 ^ state.slice140;
            state.slice140 = state.slice7 & state.slice140;
            state.slice180 = state.slice23 & ~state.slice131;
            state.slice180 = state.slice139 ^ state.slice180;
            state.slice140 = state.slice180 ^ state.slice140;
            state.slice140 = state.slice39 & ~state.slice140;
            state.slice178 = state.slice23 & ~state.slice178;
            state.slice178 = state.slice186 ^ state.slice178;
            state.slice58 = state.slice178 ^ state.slice58;
            state.slice178 = state.slice23 & state.slice131;
            state.slice178 = state.slice181 ^ state.slice178;
            state.slice184 = state.slice178 ^ state.slice184;
            state.slice184 = state.slice7 & state.slice184;
            // slice83 still holds slice15 | slice31 from the first block. XOR with slice178 and
            // then with slice81, which is slice7 & ~(slice31 & slice15), joins results from three
            // distant parts of the method.
            state.slice83 = state.slice178 ^ state.slice83;
            state.slice81 = state.slice83 ^ state.slice81;
            state.slice140 = state.slice81 ^ state.slice140;
            // slice122 still has its entry value here; it is rewritten only after the slice44 fold
            // near the end.
            state.slice140 = state.slice140 ^ state.slice122;
            state.slice81 = state.slice23 & state.slice61;
            state.slice81 = state.slice61 ^ state.slice81;
            state.slice81 = state.slice15 & state.slice81;
            state.slice81 = state.slice7 & ~state.slice81;
            state.slice81 = state.slice58 ^ state.slice81;
            state.slice58 = state.slice23 & ~state.slice131;
            state.slice58 = state.slice131 ^ state.slice58;
            state.slice183 = state.slice58 ^ state.slice183;
            state.slice183 = state.slice7 & state.slice183;
            state.slice183 = state.slice39 & ~state.slice183;
            state.slice183 = state.slice81 ^ state.slice183;
            // slice32 is updated from the slice183 chain and written nowhere else. Every earlier
            // read of slice32, such as the mask in the slice120 chain, saw its entry value.
            state.slice32 = state.slice183 ^ state.slice32;
            // Three fields get the same value, slice32 & ~slice159. Each is later changed along a
            // different path: slice183 and slice58 by XOR, and slice81 under slice24.
            state.slice183 = state.slice32 & ~state.slice159;
            state.slice81 = state.slice32 & ~state.slice159;
            state.slice58 = state.slice32 & ~state.slice159;
            state.slice131 = state.slice159 | state.slice32;
            // slice32 ^ (slice159 | slice32) is slice159 & ~slice32: slice159=1 with slice32=0
            // gives 1 ^ 0 = 1, and slice32=1 gives 0.
            state.slice131 = state.slice32 ^ state.slice131;
            state.slice83 = state.slice159 | state.slice32;
            state.slice178 = state.slice23 & ~state.slice61;
            state.slice178 = state.slice139 ^ state.slice178;
            state.slice139 = state.slice178 ^ state.slice15;
            state.slice184 = state.slice139 ^ state.slice184;
            state.slice68 = state.slice184 ^ state.slice68;
            // slice50 is updated here. The next steps store its combinations with slice4 (OR, AND,
            // XOR, and each one without the other), which the second slice42 step and the slice26
            // block read.
            state.slice50 = state.slice68 ^ state.slice50;
            state.slice68 = state.slice4 | state.slice50;
            state.slice184 = state.slice50 & state.slice4;
            state.slice139 = state.slice50 ^ state.slice4;
            state.slice181 = state.slice4 & ~state.slice50;
            // slice4 & ~(slice4 & ~slice50) is slice4 & slice50, the same value slice184 got three
            // steps up; slice4=1 with slice50=1 gives 1.
            state.slice186 = state.slice4 & ~state.slice181;
            state.slice180 = state.slice50 & ~state.slice4;
            // slice180 is slice50 & ~slice4, so slice4 | slice180 is slice4 | slice50, the same as
            // slice68.
            state.slice66 = state.slice4 | state.slice180;
            state.slice178 = state.slice15 | state.slice178;
            state.slice178 = state.slice162 ^ state.slice178;
            state.slice156 = state.slice178 ^ state.slice156;
            state.slice72 = state.slice156 ^ state.slice72;
            // slice54 is updated only here. All its earlier uses as a mask in the slice38 block
            // read its entry value.
            state.slice54 = state.slice72 ^ state.slice54;
            state.slice71 = state.slice56 | state.slice71;
            state.slice71 = state.slice0 ^ state.slice71;
            state.slice71 = state.slice71 & ~state.slice36;
            state.slice111 = state.slice56 | state.slice111;
            state.slice163 = state.slice111 ^ state.slice163;
            state.slice163 = state.slice108 | state.slice163;
            state.slice163 = state.slice99 ^ state.slice163;
            // slice117 receives the slice163 chain and selects a long section that combines it
            // with slice134, slice11, slice161 and slice41. slice11 and slice41 are only read in
            // this method.
            state.slice117 = state.slice163 ^ state.slice117;
            state.slice163 = state.slice117 & ~state.slice134;
            state.slice99 = state.slice163 & ~state.slice11;
            state.slice99 = state.slice117 ^ state.slice99;
            state.slice111 = state.slice161 | state.slice99;
            state.slice111 = state.slice117 ^ state.slice111;
            state.slice111 = state.slice41 | state.slice111;
            // slice56 is first overwritten here, with the same value slice0 gets next: slice117 &
            // ~slice134 & ~slice161. The two copies are later modified along different paths.
            state.slice56 = state.slice163 & ~state.slice161;
            state.slice0 = state.slice163 & ~state.slice161;
            state.slice158 = state.slice117 & ~state.slice158;
            state.slice158 = state.slice1 ^ state.slice158;
            // slice1 reads slice129 as updated by the slice57 fold, unlike the first masking of
            // slice0, which saw its entry value.
            state.slice1 = state.slice129 & state.slice158;
            state.slice72 = state.slice117 | state.slice67;
            state.slice72 = state.slice72 & ~state.slice129;
            state.slice72 = state.slice158 ^ state.slice72;
            // slice158 is reset to slice134 & ~slice117 and then split with slice11 and slice161
            // for later use.
            state.slice158 = state.slice134 & ~state.slice117;
            state.slice156 = state.slice158 & ~state.slice11;
            state.slice178 = state.slice156 & ~state.slice161;
            state.slice156 = state.slice161 | state.slice156;
            state.slice130 = state.slice117 | state.slice130;
            state.slice130 = state.slice64 ^ state.slice130;
            state.slice1 = state.slice130 ^ state.slice1;
            // slice130 = slice134 | slice117 is the base for several ~slice11 masks below.
            // slice52, slice147 and slice17 each start from slice130 & ~slice11 and then diverge.
            state.slice130 = state.slice134 | state.slice117;
            state.slice162 = state.slice11 | state.slice130;
            state.slice127 = state.slice161 | state.slice130;
            state.slice127 = state.slice130 ^ state.slice127;
            state.slice52 = state.slice130 & ~state.slice11;
            state.slice52 = state.slice134 ^ state.slice52;
            state.slice0 = state.slice52 ^ state.slice0;
            state.slice0 = state.slice41 | state.slice0;
            state.slice52 = state.slice130 & ~state.slice11;
            state.slice147 = state.slice130 & ~state.slice11;
            state.slice94 = state.slice130 & ~state.slice117;
            state.slice166 = state.slice11 | state.slice94;
            state.slice166 = state.slice163 ^ state.slice166;
            state.slice17 = state.slice130 & ~state.slice11;
            state.slice17 = state.slice161 | state.slice17;
            state.slice168 = state.slice117 & state.slice168;
            state.slice168 = state.slice129 & ~state.slice168;
            // slice57 = slice134 & slice117 feeds slice185, slice96, slice178 and slice127.
            // slice185 ends as slice41 | (slice117 ^ (slice161 & (slice117 ^ (slice57 &
            // ~slice11)))).
            state.slice57 = state.slice134 & state.slice117;
            state.slice185 = state.slice57 & ~state.slice11;
            state.slice185 = state.slice117 ^ state.slice185;
            state.slice48 = state.slice161 | state.slice185;
            state.slice185 = state.slice185 & state.slice161;
            state.slice185 = state.slice117 ^ state.slice185;
            state.slice185 = state.slice41 | state.slice185;
            state.slice96 = state.slice117 & ~state.slice57;
            state.slice137 = state.slice11 | state.slice96;
            state.slice137 = state.slice130 ^ state.slice137;
            state.slice156 = state.slice137 ^ state.slice156;
            state.slice111 = state.slice156 ^ state.slice111;
            state.slice147 = state.slice96 ^ state.slice147;
            state.slice73 = state.slice147 ^ state.slice73;
            state.slice73 = state.slice73 & ~state.slice41;
            state.slice73 = state.slice127 ^ state.slice73;
            state.slice73 = state.slice112 & ~state.slice73;
            state.slice178 = state.slice57 ^ state.slice178;
            state.slice127 = state.slice57 & ~state.slice11;
            state.slice127 = state.slice158 ^ state.slice127;
            state.slice158 = state.slice11 | state.slice117;
            state.slice158 = state.slice130 ^ state.slice158;
            state.slice158 = state.slice161 & ~state.slice158;
            state.slice158 = state.slice117 ^ state.slice158;
            state.slice158 = state.slice158 & ~state.slice41;
            // slice6 drops its slice117 bits and is read by the slice119 chain.
            state.slice6 = state.slice6 & ~state.slice117;
            state.slice74 = state.slice117 & state.slice74;
            state.slice74 = state.slice98 ^ state.slice74;
            state.slice74 = state.slice129 & state.slice74;
            state.slice74 = state.slice176 ^ state.slice74;
            state.slice74 = state.slice161 | state.slice74;
            state.slice74 = state.slice1 ^ state.slice74;
            // slice42 is updated a second time. The next steps combine this new value with
            // slice186, slice50 and slice180 from the slice50 block, and the slice26 block reads
            // slice42 again.
            state.slice42 = state.slice74 ^ state.slice42;
            state.slice74 = state.slice42 & ~state.slice186;
            state.slice74 = state.slice50 ^ state.slice74;
            // slice74 is ORed with slice124 as updated in the slice55 block, not with its entry
            // value.
            state.slice74 = state.slice124 | state.slice74;
            state.slice1 = state.slice42 & ~state.slice180;
            // slice176 = slice134 ^ slice117 is kept for several ~slice11 and slice161
            // combinations and for the slice52 and slice182 chains.
            state.slice176 = state.slice134 ^ state.slice117;
            state.slice98 = state.slice176 & ~state.slice11;
            state.slice98 = state.slice57 ^ state.slice98;
            state.slice48 = state.slice98 ^ state.slice48;
            state.slice185 = state.slice48 ^ state.slice185;
            state.slice162 = state.slice176 ^ state.slice162;
            state.slice17 = state.slice162 ^ state.slice17;
            state.slice0 = state.slice17 ^ state.slice0;
            state.slice73 = state.slice0 ^ state.slice73;
            // slice14 is updated and paired with slice187. The steps that follow read the
            // slice141, slice182, slice3, slice27, slice78 and slice104 values stored from the
            // slice22 block.
            state.slice14 = state.slice73 ^ state.slice14;
            state.slice73 = state.slice14 & state.slice187;
            // slice187 ^ (slice14 & slice187) equals slice187 & ~slice14; slice187=1 with
            // slice14=1 gives 0.
            state.slice73 = state.slice187 ^ state.slice73;
            state.slice0 = state.slice78 ^ state.slice14;
            state.slice17 = state.slice14 & state.slice187;
            state.slice17 = state.slice22 ^ state.slice17;
            state.slice162 = state.slice14 & state.slice141;
            state.slice48 = state.slice14 & ~state.slice187;
            state.slice48 = state.slice187 ^ state.slice48;
            state.slice98 = state.slice14 & state.slice22;
            state.slice98 = state.slice141 ^ state.slice98;
            state.slice57 = state.slice14 & state.slice182;
            state.slice57 = state.slice3 ^ state.slice57;
            state.slice3 = state.slice14 & state.slice3;
            state.slice3 = state.slice104 ^ state.slice3;
            state.slice130 = state.slice14 & ~state.slice27;
            state.slice130 = state.slice141 ^ state.slice130;
            state.slice147 = state.slice14 & ~state.slice187;
            state.slice147 = state.slice22 ^ state.slice147;
            state.slice96 = state.slice14 & ~state.slice187;
            state.slice96 = state.slice182 ^ state.slice96;
            state.slice156 = state.slice14 & state.slice27;
            state.slice156 = state.slice27 ^ state.slice156;
            state.slice137 = state.slice14 & ~state.slice78;
            state.slice137 = state.slice104 ^ state.slice137;
            state.slice104 = state.slice14 & state.slice187;
            state.slice104 = state.slice182 ^ state.slice104;
            state.slice182 = state.slice176 & ~state.slice11;
            state.slice182 = state.slice163 ^ state.slice182;
            state.slice56 = state.slice182 ^ state.slice56;
            state.slice56 = state.slice56 & ~state.slice41;
            state.slice56 = state.slice112 & ~state.slice56;
            state.slice182 = state.slice161 | state.slice176;
            state.slice182 = state.slice99 ^ state.slice182;
            state.slice182 = state.slice182 & ~state.slice41;
            state.slice182 = state.slice178 ^ state.slice182;
            state.slice182 = state.slice112 & state.slice182;
            state.slice182 = state.slice111 ^ state.slice182;
            // slice105 receives the slice182 chain, built from slice176, slice99, slice178,
            // slice112 and slice111.
            state.slice105 = state.slice182 ^ state.slice105;
            state.slice52 = state.slice176 ^ state.slice52;
            state.slice52 = state.slice161 | state.slice52;
            state.slice52 = state.slice166 ^ state.slice52;
            state.slice158 = state.slice52 ^ state.slice158;
            state.slice56 = state.slice158 ^ state.slice56;
            // slice36 is updated only here, after all its reads as a mask in the slice44 section.
            state.slice36 = state.slice56 ^ state.slice36;
            state.slice172 = state.slice172 & ~state.slice117;
            state.slice93 = state.slice117 & state.slice93;
            state.slice93 = state.slice129 & state.slice93;
            state.slice119 = state.slice117 & ~state.slice119;
            state.slice119 = state.slice177 ^ state.slice119;
            state.slice119 = state.slice129 & state.slice119;
            state.slice119 = state.slice6 ^ state.slice119;
            state.slice119 = state.slice161 | state.slice119;
            state.slice173 = state.slice117 & state.slice173;
            state.slice173 = state.slice97 ^ state.slice173;
            state.slice173 = state.slice129 & state.slice173;
            state.slice173 = state.slice172 ^ state.slice173;
            state.slice173 = state.slice161 | state.slice173;
            state.slice173 = state.slice72 ^ state.slice173;
            state.slice38 = state.slice173 ^ state.slice38;
            state.slice173 = state.slice161 | state.slice117;
            state.slice173 = state.slice127 ^ state.slice173;
            state.slice173 = state.slice41 | state.slice173;
            state.slice174 = state.slice117 & ~state.slice174;
            state.slice174 = state.slice60 ^ state.slice174;
            state.slice60 = state.slice11 | state.slice117;
            state.slice60 = state.slice161 | state.slice60;
            state.slice60 = state.slice94 ^ state.slice60;
            state.slice173 = state.slice60 ^ state.slice173;
            state.slice173 = state.slice112 & ~state.slice173;
            state.slice173 = state.slice185 ^ state.slice173;
            // slice76 is updated only here; its earlier uses as a mask in the slice38 block saw
            // its entry value. The following steps store its combinations with slice32 and
            // slice159 for the slice24 section.
            state.slice76 = state.slice173 ^ state.slice76;
            state.slice173 = state.slice32 | state.slice76;
            state.slice185 = state.slice159 | state.slice173;
            state.slice173 = state.slice159 | state.slice173;
            state.slice173 = state.slice76 ^ state.slice173;
            state.slice60 = state.slice76 ^ state.slice32;
            state.slice94 = state.slice159 | state.slice60;
            state.slice127 = state.slice60 & ~state.slice159;
            state.slice72 = state.slice60 ^ state.slice159;
            state.slice172 = state.slice32 & ~state.slice76;
            // slice32 & ~(slice32 & ~slice76) is slice32 & slice76, so slice97 becomes (slice32 &
            // ~slice76) ^ (slice159 | (slice32 & slice76)).
            state.slice97 = state.slice32 & ~state.slice172;
            state.slice97 = state.slice159 | state.slice97;
            state.slice97 = state.slice172 ^ state.slice97;
            state.slice183 = state.slice172 ^ state.slice183;
            state.slice127 = state.slice172 ^ state.slice127;
            state.slice6 = state.slice76 & state.slice32;
            state.slice6 = state.slice159 ^ state.slice6;
            state.slice177 = state.slice76 & ~state.slice32;
            state.slice56 = state.slice32 | state.slice177;
            state.slice94 = state.slice56 ^ state.slice94;
            state.slice56 = state.slice56 & ~state.slice159;
            state.slice56 = state.slice76 ^ state.slice56;
            state.slice158 = state.slice159 | state.slice177;
            state.slice158 = state.slice60 ^ state.slice158;
            state.slice60 = state.slice177 & ~state.slice159;
            state.slice58 = state.slice177 ^ state.slice58;
            // slice171 mixes slice154 in under slice117 and slice129, combines with slice174 and
            // slice119, and the sum is folded into slice24.
            state.slice171 = state.slice117 & ~state.slice171;
            state.slice171 = state.slice154 ^ state.slice171;
            state.slice171 = state.slice129 & ~state.slice171;
            state.slice171 = state.slice174 ^ state.slice171;
            state.slice119 = state.slice171 ^ state.slice119;
            // slice24 is updated only here; the earlier read in the slice145 step saw its entry
            // value. The following steps select among the slice32, slice76 and slice159
            // combinations with slice24 and mask them with slice86.
            state.slice24 = state.slice119 ^ state.slice24;
            state.slice173 = state.slice173 & ~state.slice24;
            state.slice173 = state.slice72 ^ state.slice173;
            state.slice119 = state.slice131 & state.slice24;
            state.slice119 = state.slice83 ^ state.slice119;
            state.slice119 = state.slice86 & ~state.slice119;
            state.slice56 = state.slice24 | state.slice56;
            state.slice81 = state.slice24 & ~state.slice81;
            state.slice81 = state.slice94 ^ state.slice81;
            state.slice131 = state.slice131 & state.slice24;
            state.slice131 = state.slice185 ^ state.slice131;
            state.slice119 = state.slice131 ^ state.slice119;
            state.slice131 = state.slice172 & ~state.slice24;
            state.slice131 = state.slice172 ^ state.slice131;
            state.slice131 = state.slice86 & ~state.slice131;
            state.slice131 = state.slice81 ^ state.slice131;
            state.slice158 = state.slice24 & ~state.slice158;
            state.slice158 = state.slice72 ^ state.slice158;
            state.slice83 = state.slice24 & ~state.slice83;
            state.slice83 = state.slice127 ^ state.slice83;
            state.slice83 = state.slice86 & ~state.slice83;
            state.slice83 = state.slice56 ^ state.slice83;
            state.slice172 = state.slice24 & ~state.slice172;
            state.slice172 = state.slice76 ^ state.slice172;
            state.slice172 = state.slice86 & ~state.slice172;
            state.slice172 = state.slice173 ^ state.slice172;
            // The only step in this group without a mask. The new slice97 is then combined with
            // slice86 through slice173.
            state.slice97 = state.slice97 ^ state.slice24;
            state.slice173 = state.slice24 & ~state.slice6;
            state.slice173 = state.slice76 ^ state.slice173;
            state.slice173 = state.slice173 & state.slice86;
            state.slice173 = state.slice97 ^ state.slice173;
            state.slice6 = state.slice24 | state.slice6;
            state.slice6 = state.slice72 ^ state.slice6;
            state.slice6 = state.slice86 & ~state.slice6;
            state.slice72 = state.slice32 | state.slice24;
            state.slice58 = state.slice58 & state.slice24;
            state.slice58 = state.slice183 ^ state.slice58;
            state.slice58 = state.slice86 & ~state.slice58;
            state.slice58 = state.slice158 ^ state.slice58;
            state.slice158 = state.slice24 & ~state.slice32;
            state.slice60 = state.slice60 & state.slice24;
            state.slice60 = state.slice32 ^ state.slice60;
            state.slice6 = state.slice60 ^ state.slice6;
            state.slice60 = state.slice24 & ~state.slice32;
            // slice175 and slice64 mix slice136 and slice167 under slice117. With slice93 and
            // slice168 they end in slice93 ^ slice44, which uses slice44 as it has stood since the
            // slice102 chain.
            state.slice175 = state.slice117 & state.slice175;
            state.slice175 = state.slice136 ^ state.slice175;
            state.slice93 = state.slice175 ^ state.slice93;
            state.slice93 = state.slice93 & ~state.slice161;
            state.slice64 = state.slice117 & ~state.slice64;
            state.slice64 = state.slice167 ^ state.slice64;
            state.slice168 = state.slice64 ^ state.slice168;
            state.slice93 = state.slice168 ^ state.slice93;
            state.slice93 = state.slice93 ^ state.slice44;
            // slice122 changes only in these two steps, from slice44 and the slice44 ^ slice132
            // value in slice102, so all earlier uses saw its entry value. The result runs through
            // slice114, slice71 and slice95 into slice115.
            state.slice122 = state.slice44 & ~state.slice122;
            state.slice122 = state.slice102 ^ state.slice122;
            state.slice114 = state.slice122 ^ state.slice114;
            state.slice71 = state.slice114 ^ state.slice71;
            state.slice95 = state.slice71 ^ state.slice95;
            state.slice115 = state.slice95 ^ state.slice115;
            // The next block pairs slice115 with slice9 and slice134 and masks with slice63 and
            // slice89. It reuses the slice100, slice142, slice148, slice144 and slice138 values
            // that the slice9 block stored.
            state.slice95 = state.slice9 & ~state.slice115;
            state.slice71 = state.slice134 & state.slice95;
            state.slice114 = state.slice115 & state.slice9;
            state.slice102 = state.slice134 & state.slice114;
            state.slice102 = state.slice95 ^ state.slice102;
            state.slice102 = state.slice63 | state.slice102;
            // slice95 becomes slice100 ^ (slice134 & ~(slice9 | slice115) & slice63), where
            // slice100 is still slice9 ^ slice134 from the slice9 block.
            state.slice95 = state.slice9 | state.slice115;
            state.slice95 = state.slice134 & ~state.slice95;
            state.slice95 = state.slice95 & state.slice63;
            state.slice95 = state.slice100 ^ state.slice95;
            state.slice100 = state.slice115 & ~state.slice9;
            state.slice44 = state.slice134 & state.slice100;
            state.slice44 = state.slice100 ^ state.slice44;
            state.slice44 = state.slice44 & state.slice63;
            state.slice71 = state.slice100 ^ state.slice71;
            state.slice168 = state.slice63 | state.slice71;
            state.slice71 = state.slice71 & state.slice63;
            state.slice100 = state.slice9 | state.slice100;
            state.slice64 = state.slice134 & state.slice100;
            state.slice64 = state.slice114 ^ state.slice64;
            state.slice71 = state.slice64 ^ state.slice71;
            state.slice100 = state.slice100 ^ state.slice134;
            state.slice100 = state.slice63 & state.slice100;
            state.slice100 = state.slice142 ^ state.slice100;
            state.slice100 = state.slice89 & ~state.slice100;
            state.slice142 = state.slice115 & ~state.slice63;
            state.slice142 = state.slice148 ^ state.slice142;
            state.slice142 = state.slice89 & ~state.slice142;
            state.slice142 = state.slice71 ^ state.slice142;
            state.slice142 = state.slice142 & ~state.slice112;
            // slice71 is reset to slice115 ^ slice9 and reused for several slice134 & ~slice71
            // terms. slice144 here still carries the slice148 & slice63 value from the slice9
            // block.
            state.slice71 = state.slice115 ^ state.slice9;
            state.slice144 = state.slice71 ^ state.slice144;
            state.slice144 = state.slice89 & state.slice144;
            state.slice144 = state.slice95 ^ state.slice144;
            state.slice95 = state.slice134 & ~state.slice71;
            state.slice95 = state.slice9 ^ state.slice95;
            state.slice148 = state.slice63 | state.slice95;
            state.slice95 = state.slice63 | state.slice95;
            state.slice64 = state.slice134 & ~state.slice71;
            state.slice64 = state.slice115 ^ state.slice64;
            state.slice95 = state.slice64 ^ state.slice95;
            state.slice95 = state.slice89 & ~state.slice95;
            state.slice95 = state.slice168 ^ state.slice95;
            state.slice95 = state.slice95 & ~state.slice112;
            state.slice168 = state.slice134 & ~state.slice71;
            state.slice168 = state.slice63 | state.slice168;
            state.slice114 = state.slice134 & ~state.slice115;
            state.slice114 = state.slice71 ^ state.slice114;
            state.slice114 = state.slice114 ^ state.slice63;
            state.slice138 = state.slice115 ^ state.slice138;
            state.slice102 = state.slice138 ^ state.slice102;
            state.slice19 = state.slice102 ^ state.slice19;
            state.slice95 = state.slice19 ^ state.slice95;
            // slice30 is updated only here, after all its reads in the slice38 block.
            state.slice30 = state.slice95 ^ state.slice30;
            state.slice17 = state.slice17 & ~state.slice30;
            state.slice95 = state.slice89 & state.slice138;
            state.slice95 = state.slice114 ^ state.slice95;
            state.slice142 = state.slice95 ^ state.slice142;
            // slice40 is updated and combined with slice24 and slice32. Its earlier uses in the
            // slice188 and slice120 chains saw its entry value.
            state.slice40 = state.slice142 ^ state.slice40;
            state.slice142 = state.slice40 ^ state.slice24;
            state.slice95 = state.slice32 | state.slice40;
            state.slice95 = state.slice142 ^ state.slice95;
            state.slice114 = state.slice40 & ~state.slice24;
            state.slice19 = state.slice114 & ~state.slice32;
            state.slice102 = state.slice114 & ~state.slice32;
            state.slice167 = state.slice24 | state.slice114;
            state.slice175 = state.slice167 & ~state.slice32;
            state.slice136 = state.slice167 & ~state.slice32;
            state.slice136 = state.slice24 ^ state.slice136;
            state.slice60 = state.slice114 ^ state.slice60;
            state.slice183 = state.slice114 & ~state.slice32;
            state.slice183 = state.slice24 ^ state.slice183;
            state.slice97 = state.slice40 | state.slice24;
            state.slice72 = state.slice97 ^ state.slice72;
            state.slice97 = state.slice40 & ~state.slice32;
            state.slice56 = state.slice24 & ~state.slice40;
            state.slice102 = state.slice56 ^ state.slice102;
            // slice56 was just set to slice24 & ~slice40, so slice24 & ~slice56 is slice24 &
            // slice40.
            state.slice127 = state.slice24 & ~state.slice56;
            state.slice175 = state.slice127 ^ state.slice175;
            state.slice81 = state.slice32 | state.slice127;
            state.slice81 = state.slice56 ^ state.slice81;
            state.slice185 = state.slice56 & ~state.slice32;
            state.slice185 = state.slice167 ^ state.slice185;
            state.slice167 = state.slice56 ^ state.slice32;
            state.slice94 = state.slice40 & ~state.slice32;
            state.slice94 = state.slice40 ^ state.slice94;
            state.slice171 = state.slice40 & state.slice24;
            state.slice171 = state.slice171 & ~state.slice32;
            state.slice171 = state.slice127 ^ state.slice171;
            state.slice148 = state.slice138 ^ state.slice148;
            state.slice148 = state.slice89 & state.slice148;
            state.slice168 = state.slice138 ^ state.slice168;
            state.slice148 = state.slice168 ^ state.slice148;
            state.slice148 = state.slice148 | state.slice112;
            state.slice148 = state.slice144 ^ state.slice148;
            // slice12 takes the slice148 chain, which combines slice138, slice168, slice89,
            // slice112 and slice144.
            state.slice12 = state.slice148 ^ state.slice12;
            state.slice148 = state.slice134 & state.slice115;
            state.slice148 = state.slice71 ^ state.slice148;
            state.slice71 = state.slice63 & state.slice148;
            state.slice71 = state.slice138 ^ state.slice71;
            state.slice100 = state.slice71 ^ state.slice100;
            state.slice148 = state.slice63 & ~state.slice148;
            state.slice148 = state.slice64 ^ state.slice148;
            state.slice148 = state.slice89 & state.slice148;
            state.slice148 = state.slice44 ^ state.slice148;
            state.slice148 = state.slice112 | state.slice148;
            state.slice148 = state.slice100 ^ state.slice148;
            // slice26 is updated and written nowhere else. It is paired with slice4, slice42 and
            // the stored slice50 combinations, and several results are masked with the updated
            // slice124.
            state.slice26 = state.slice148 ^ state.slice26;
            state.slice148 = state.slice26 & state.slice4;
            // slice4 ^ (slice26 & slice4) is slice4 & ~slice26, so slice148 becomes slice42 &
            // ~(slice4 & ~slice26). slice42=1, slice4=1 and slice26=0 gives 0.
            state.slice148 = state.slice4 ^ state.slice148;
            state.slice148 = state.slice42 & ~state.slice148;
            state.slice100 = state.slice26 & state.slice180;
            state.slice100 = state.slice4 ^ state.slice100;
            state.slice44 = state.slice42 & ~state.slice100;
            state.slice100 = state.slice42 & ~state.slice100;
            state.slice64 = state.slice4 ^ state.slice26;
            state.slice64 = state.slice42 & ~state.slice64;
            state.slice71 = state.slice26 & state.slice139;
            // slice139 ^ (slice26 & slice139) is slice139 & ~slice26, and slice139 is slice50 ^
            // slice4 from the slice50 block.
            state.slice71 = state.slice139 ^ state.slice71;
            state.slice138 = state.slice42 & ~state.slice26;
            state.slice144 = state.slice26 & state.slice4;
            state.slice144 = state.slice186 ^ state.slice144;
            state.slice144 = state.slice42 & ~state.slice144;
            state.slice168 = state.slice26 & ~state.slice180;
            state.slice168 = state.slice181 ^ state.slice168;
            state.slice138 = state.slice168 ^ state.slice138;
            state.slice148 = state.slice168 ^ state.slice148;
            state.slice148 = state.slice148 & ~state.slice124;
            state.slice168 = state.slice26 & ~state.slice4;
            state.slice168 = state.slice181 ^ state.slice168;
            state.slice168 = state.slice42 & state.slice168;
            state.slice127 = state.slice26 & state.slice181;
            // slice181 ^ (slice26 & slice181) is slice181 & ~slice26, with slice181 = slice4 &
            // ~slice50.
            state.slice127 = state.slice181 ^ state.slice127;
            state.slice174 = state.slice26 & ~state.slice181;
            state.slice174 = state.slice50 ^ state.slice174;
            state.slice64 = state.slice174 ^ state.slice64;
            state.slice64 = state.slice64 & ~state.slice124;
            state.slice68 = state.slice26 & ~state.slice68;
            state.slice68 = state.slice68 & ~state.slice42;
            state.slice68 = state.slice124 | state.slice68;
            state.slice68 = state.slice138 ^ state.slice68;
            state.slice138 = state.slice26 & state.slice50;
            state.slice138 = state.slice186 ^ state.slice138;
            state.slice138 = state.slice42 & ~state.slice138;
            state.slice174 = state.slice26 & state.slice4;
            state.slice174 = state.slice42 & ~state.slice174;
            state.slice174 = state.slice71 ^ state.slice174;
            state.slice174 = state.slice174 & ~state.slice124;
            state.slice177 = state.slice26 & ~state.slice181;
            state.slice177 = state.slice4 ^ state.slice177;
            // slice1 has held slice42 & ~slice180 since just after the second slice42 update. XOR
            // with slice4 ^ (slice26 & ~slice181) and then with slice74 ends the pass.
            state.slice1 = state.slice177 ^ state.slice1;
            state.slice74 = state.slice1 ^ state.slice74;
        }
    }
}
