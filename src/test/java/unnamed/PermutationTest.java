/*
 * Checks four Permutation implementations through reflection on HashState's instance fields, each
 * read and written as a long. FIELDS is filled once, so values() and state() always agree on the
 * field order. permuted() builds a state from an array, runs permute with empty byte arrays and
 * reads the state back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class PermutationTest {
    private static final List<Field> FIELDS = new ArrayList<>();

    static {
        for (Field field : HashState.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                FIELDS.add(field);
            }
        }
    }

    private static long[] values(HashState state) throws IllegalAccessException {
        long[] values = new long[FIELDS.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = FIELDS.get(i).getLong(state);
        }
        return values;
    }

    private static HashState state(long[] values) throws IllegalAccessException {
        HashState state = new HashState();
        for (int i = 0; i < values.length; i++) {
            FIELDS.get(i).setLong(state, values[i]);
        }
        return state;
    }

    private static long[] permuted(Function<HashState, Permutation> factory, long[] values)
            throws IllegalAccessException {
        HashState state = state(values);
        // Empty input and output arrays leave only the permutation's effect on the state fields to
        // compare.
        factory.apply(state).permute(new byte[0], new byte[0]);
        return values(state);
    }

    /** Each of the four changes the state, and bit k of every result depends only on bits k. */
    @Test
    public void eachPermutationChangesTheStateLaneByLane() throws IllegalAccessException {
        List<Function<HashState, Permutation>> permutations = Arrays.asList(
                KeccakPermutation::new, KeccakPermutation2::new, StatePermutation::new, BitwiseStateUpdater::new);
        // A fixed seed gives the same starting state on every run.
        long[] random = new Random(42).longs(FIELDS.size()).toArray();

        for (Function<HashState, Permutation> permutation : permutations) {
            long[] result = permuted(permutation, random);
            assertNotEquals(Arrays.toString(random), Arrays.toString(result));

            // Bits 0, 31, 32 and 63 cover the edges of both 32-bit halves of each long.
            for (int k : new int[] {0, 31, 32, 63}) {
                long[] lane = new long[random.length];
                for (int i = 0; i < lane.length; i++) {
                    // Copies bit k of each field into all 64 bits, so 1 becomes -1L (all ones) and
                    // 0 becomes 0L. If every result bit depends only on the same bit of the
                    // inputs, the permuted lane state must be all ones exactly where bit k of the
                    // full result was 1.
                    lane[i] = ((random[i] >>> k) & 1) == 1 ? -1L : 0L;
                }
                long[] laneResult = permuted(permutation, lane);
                for (int i = 0; i < lane.length; i++) {
                    assertEquals(FIELDS.get(i).getName() + " bit " + k,
                            ((result[i] >>> k) & 1) == 1 ? -1L : 0L, laneResult[i]);
                }
            }
        }
    }
}
