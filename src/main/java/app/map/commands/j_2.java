package app.map.commands;

// Handler for channel elements that were never delivered: g(element, cause).
public interface j_2 extends f8.p_2 {
}
