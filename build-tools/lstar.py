#!/usr/bin/env python3
"""aapt 1 knows no android:lStar (API 31), so android.sh drops it from the AARs' styleables; the
compiled androidx classes still read R.styleable.ColorStateListItem_android_lStar. This puts the
attribute (id 0x01010647) back into every generated R: into the ColorStateListItem array, in id order,
with its index field, shifting the indices after it."""
import pathlib, re, sys
LSTAR = 0x01010647
for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    text = path.read_text()
    m = re.search(r'(public static final int\[\] ColorStateListItem = \{\s*)([^}]*?)(\s*\};)', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    text = text[:m.start(2)] + ', '.join('0x%08x' % i for i in ids) + text[m.end(2):]
    def shift(mm):
        n = int(mm.group(2))
        return mm.group(1) + str(n + 1 if n >= pos else n) + ';'
    text = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);', shift, text)
    text = text.replace('public static final int[] ColorStateListItem = {',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int[] ColorStateListItem = {' % pos, 1)
    path.write_text(text)
