/*
 * Builds a jetifier Processor from the library's default config and feeds it a single
 * input-to-output FileMapping taken from the two command-line arguments.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

/** Rewrites an AAR built against android.support to androidx: Jetify in.aar out.aar */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException here, before any
        // processing.
        processor.transform(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true);
    }
}
