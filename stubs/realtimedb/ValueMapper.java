// Part of the realtime database stand-in: turns written values into nodes and nodes back into
// values. Strings and numbers (kept as Double) are leaves, maps and beans (public getters) become
// children; beans are rebuilt through their no-argument constructor and setters.
package realtimedb;

import java.lang.reflect.Method;
import java.util.Map;

public final class ValueMapper {
    private ValueMapper() {
    }

    public static Node toNode(Object value) {
        if (value == null) {
            return Node.EMPTY;
        }
        if (value instanceof String) {
            return Node.leaf(value);
        }
        if (value instanceof Number) {
            // Every number becomes a Double, so a written int reads back as a Double; the real
            // database returns whole numbers as Long.
            return Node.leaf(((Number) value).doubleValue());
        }
        Node node = Node.EMPTY;
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                node = node.withChild(new ChildKey(String.valueOf(entry.getKey())), toNode(entry.getValue()));
            }
            return node;
        }
        try {
            for (Method method : value.getClass().getMethods()) {
                String name = method.getName();
                if (method.getParameterCount() != 0 || method.getDeclaringClass() == Object.class) {
                    continue;
                }
                // Only getX getters count: is-getters, public fields and Boolean values add
                // nothing here, whereas the real mapper stores them.
                if (name.startsWith("get") && name.length() > 3) {
                    node = node.withChild(new ChildKey(decapitalize(name.substring(3))), toNode(method.invoke(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot store " + value.getClass().getName(), e);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public static <T> T fromNode(Node node, Class<T> type) {
        if (node.isEmpty()) {
            return null;
        }
        Object value = node.getValue();
        if (type == String.class) {
            return (T) (String) value;
        } else if (type == double.class || type == Double.class) {
            return (T) (Double) ((Number) value).doubleValue();
        } else if (type == int.class) {
            return (T) (Integer) ((Number) value).intValue();
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1) {
                    Node child = node.getImmediateChild(new ChildKey(decapitalize(name.substring(3))));
                    if (!child.isEmpty()) {
                        method.invoke(bean, fromNode(child, method.getParameterTypes()[0]));
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read " + type.getName(), e);
        }
    }

    private static String decapitalize(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
