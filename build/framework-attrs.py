#!/usr/bin/env python3
# Called by android-resources.sh after aapt: Debian's framework (API 29) lacks android:lStar, fontVariationSettings
# and ttcIndex, so the script takes them out of the libraries' <declare-styleable>s before linking. The libraries'
# classes still read R.styleable.X_android_lStar and the like, and Robolectric's SDK 35 framework has the attributes:
# put each back into the generated styleable arrays (sorted by id, as aapt orders them) and renumber the indexes.
# usage: framework-attrs.py AAR_DIR GENERATED_R_DIR
import os, re, sys, glob
IDS = {'lStar': 0x01010647, 'fontVariationSettings': 0x01010570, 'ttcIndex': 0x0101056f}  # android.R.attr on SDK 35
aars, gen = sys.argv[1], sys.argv[2]
wanted = {}  # styleable -> set of attr names
for f in glob.glob(os.path.join(aars, '*/*/*/res/values*/*.xml')):
    text = open(f, encoding='utf-8', errors='replace').read()
    for m in re.finditer(r'<declare-styleable name="([^"]+)">(.*?)</declare-styleable>', text, re.S):
        for a in re.findall(r'<attr name="android:(lStar|fontVariationSettings|ttcIndex)"', m.group(2)):
            wanted.setdefault(m.group(1).replace('.', '_'), set()).add(a)
for rj in glob.glob(os.path.join(gen, '**/R.java'), recursive=True):
    src = open(rj, encoding='utf-8').read()
    changed = False
    for name, attrs in wanted.items():
        am = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(name), src)
        if not am: continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', am.group(2))]
        for a in sorted(attrs):
            if re.search(r'int %s_android_%s = ' % (re.escape(name), a), src): continue
            pos = sum(1 for i in ids if i < IDS[a])
            ids.insert(pos, IDS[a])
            def shift(m):
                v = int(m.group(2)); return m.group(1) + str(v + 1 if v >= pos else v) + ';'
            src = re.sub(r'(public static final int %s_\w+ = )(\d+);' % re.escape(name), shift, src)
            src = src.replace(am.group(0), am.group(1) + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + am.group(3), 1)
            src = src.replace(am.group(1), 'public static final int %s_android_%s = %d;\n        %s' % (name, a, pos, am.group(1)), 1)
            am = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(name), src)
            changed = True
    if changed:
        open(rj, 'w', encoding='utf-8').write(src)
