/*
 * Checks by reflection that every id in R's nested classes follows aapt numbering: the shared 0x7f
 * package byte, one distinct type byte per class, and entries forming a permutation of 0..n-1,
 * then checks the class and field counts.
 */
package dorrenor.opera.amusement.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
    // aapt numbers an id 0xPPTTEEEE: package 0x7f, one type byte a class, entries 0..n-1.
    @Test
    public void idsFollowAaptNumbering() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        int total = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The first field fixes the class's type byte; e.g. 0x7f030030 gives (0x7f030030 >>>
            // 16) & 0xff = 0x03.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            String other = typeOwners.put(typeByte, type.getSimpleName());
            assertNull("type byte " + typeByte + " shared with " + other, other);
            boolean[] seen = new boolean[fields.length];
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
                int entry = id & 0xffff;
                assertTrue(name + " entry " + entry + " out of 0.." + (fields.length - 1),
                        entry < fields.length);
                // With entries bounded by the field count and none repeated, they cover 0..n-1
                // exactly.
                assertFalse(name + " repeats entry " + entry, seen[entry]);
                seen[entry] = true;
                total++;
            }
        }
        // Nine distinct type bytes means nine nested classes.
        assertEquals(9, typeOwners.size());
        assertEquals(831, total);
    }
}
