// Build tool (run by the pom, `java tools/Jetify.java in.jar outDir from=to ...`): writes the classes of a jar
// built on the Android support library into outDir with the support class names moved to their AndroidX names,
// as Jetifier does. Every name in the constant pool is rewritten (descriptors, signatures and the Kotlin
// metadata strings); each from=to pair replaces a '/' name prefix, and its '.' form too.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws IOException {
        Map<String, String> names = new LinkedHashMap<>();
        for (int i = 2; i < args.length; i++) {
            String[] pair = args[i].split("=", 2);
            names.put(pair[0], pair[1]);
            names.put(pair[0].replace('/', '.'), pair[1].replace('/', '.'));
        }
        try (ZipInputStream jar = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
                if (!entry.getName().endsWith(".class")) continue;
                Path out = Paths.get(args[1], entry.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, rewrite(jar.readAllBytes(), names));
            }
        }
    }

    /** Copies a class file, rewriting its UTF-8 constants; nothing else in a class file points into the pool by offset. */
    static byte[] rewrite(byte[] bytes, Map<String, String> names) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeInt(in.readInt()); // magic
        out.writeInt(in.readInt()); // minor, major version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: // Utf8
                    String s = in.readUTF();
                    for (Map.Entry<String, String> name : names.entrySet()) s = s.replace(name.getKey(), name.getValue());
                    out.writeUTF(s);
                    break;
                case 5: case 6: // Long, Double: two slots
                    out.writeLong(in.readLong());
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 15: // MethodHandle
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    throw new IOException("unknown constant tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }
}
