// What Jetifier does for an app that uses an AAR built against the Android support library:
// rewrites the support class names in the unpacked classes to their AndroidX names.
// Usage (build/prepare.sh): java -cp <asm>:<asm-commons> build/Jetify.java <classes dir> <package dir>...
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> map = new HashMap<>();
        // Maps slash-separated internal class names from the support library to their AndroidX
        // names. An entry ending in "/" stands for a whole package; any other entry stands for one
        // class and its nested classes. The first matching pair wins. A class entry matches only
        // its exact name or that name followed by "$", so entries sharing a prefix, such as
        // NestedScrollingChild and NestedScrollingChildHelper, cannot catch each other's classes.
        String[][] pairs = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/GravityCompat", "androidx/core/view/GravityCompat"},
            {"android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/VelocityTrackerCompat", "androidx/core/view/VelocityTrackerCompat"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/widget/CursorAdapter", "androidx/cursoradapter/widget/CursorAdapter"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/widget/ScrollerCompat", "androidx/core/widget/ScrollerCompat"},
            {"android/support/v4/widget/SimpleCursorAdapter", "androidx/cursoradapter/widget/SimpleCursorAdapter"},
            {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        };
        // args[0] is the root of the unpacked classes, and each later argument is a directory
        // relative to it. With no arguments, args[0] throws ArrayIndexOutOfBoundsException.
        Path root = Path.of(args[0]);
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i]);
            // A package directory that this AAR lacks is skipped rather than treated as an error.
            if (!Files.isDirectory(dir)) continue;
            List<Path> files;
            // The walk is collected into a list and its stream closed before any file is
            // rewritten.
            try (Stream<Path> s = Files.walk(dir)) {
                files = s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path f : files) {
                byte[] in = Files.readAllBytes(f);
                ClassReader reader = new ClassReader(in);
                // With flags 0, ASM recomputes neither maximums nor frames. Remapping only renames
                // types, so the existing values stay valid once ClassRemapper has remapped the
                // type names inside them.
                ClassWriter writer = new ClassWriter(0);
                // ClassRemapper sends the type names, descriptors and signatures it meets through
                // map(); a null answer keeps the name unchanged.
                reader.accept(new ClassRemapper(writer, new SimpleRemapper(map) {
                    @Override
                    public String map(String key) {
                        // Field and method keys are built as owner.name, plus a descriptor for
                        // methods, so the dot tells them apart from class names, which in internal
                        // form use slashes.
                        if (key.indexOf('.') >= 0) return null; // member keys: names stay
                        for (String[] p : pairs) {
                            if (key.equals(p[0]) || key.startsWith(p[0] + "$")
                                    || (p[0].endsWith("/") && key.startsWith(p[0]))) {
                                // Example: android/support/v4/view/ViewCompat$1 becomes
                                // androidx/core/view/ViewCompat$1, and
                                // android/support/annotation/NonNull becomes
                                // androidx/annotation/NonNull.
                                return p[1] + key.substring(p[0].length());
                            }
                        }
                        // Names that match no pair, including every non-support class, are left as
                        // they are.
                        return null;
                    }
                }), 0);
                // The class file is overwritten in place. A second run changes nothing more, since
                // rewritten names no longer start with android/support/.
                Files.write(f, writer.toByteArray());
            }
        }
    }
}
