#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every view id the code uses (ViewIds.x or R.id.x),
declared and pinned to its number in app/main/ViewIds.java, so that R.id.x == ViewIds.x.
Ids that another values file already pins are left to it."""
import re, pathlib
root = pathlib.Path(__file__).resolve().parent.parent
src = root / 'src/main/java'
values = dict(re.findall(r'int (\w+) = (0x[0-9a-fA-F]+);', (src / 'app/main/ViewIds.java').read_text()))
used = set()
for f in list(src.rglob('*.java')) + list(src.rglob('*.kt')) + list((root / 'stubs/android').rglob('*.java')):
    used |= set(re.findall(r'(?:ViewIds|R\.id)\.(\w+)', f.read_text()))
res = root / 'src/main/res/values'
pinned = set()
for f in res.glob('*.xml'):
    if f.name != 'public.xml':
        pinned |= set(re.findall(r'<public type="id" name="(\w+)"', f.read_text()))
names = sorted(n for n in used if n in values and n not in pinned)
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Written by build/public-ids.py. -->', '<resources>']
lines += [f'    <item type="id" name="{n}"/>' for n in names]
lines += [f'    <public type="id" name="{n}" id="{values[n]}"/>' for n in names]
lines.append('</resources>')
(res / 'public.xml').write_text('\n'.join(lines) + '\n')
missing = sorted(n for n in used if n not in values and n not in pinned)
if missing:
    print('ids not in ViewIds:', ' '.join(missing))
